/*
 * Checks VideoScanner.collectVideos, which adds paths to the static videoPaths list; each test
 * clears the list first, since it outlives a single test.
 */
package unnamed;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class VideoScannerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File file(String name, int size) throws IOException {
        File file = folder.newFile(name);
        Files.write(file.toPath(), new byte[size]);
        return file;
    }

    @Test
    public void collectsTheFoldersMp4FilesOver1Kb() throws IOException {
        File big = file("big.mp4", 2000);
        file("small.mp4", 100);
        // Exactly 1024 bytes is not over 1 KB, so only big.mp4 passes: small.mp4 is under and
        // clip.txt is not .mp4.
        file("edge.mp4", 1024);
        file("clip.txt", 2000);
        VideoScanner.videoPaths.clear();
        VideoScanner.collectVideos(folder.getRoot());
        assertEquals(Collections.singletonList(big.getPath()), VideoScanner.videoPaths);
    }

    @Test
    public void aPathThatIsNoFolderAddsNothing() throws IOException {
        VideoScanner.videoPaths.clear();
        // A file given where a folder is expected leaves the cleared list empty.
        VideoScanner.collectVideos(file("big.mp4", 2000));
        assertTrue(VideoScanner.videoPaths.isEmpty());
    }
}
