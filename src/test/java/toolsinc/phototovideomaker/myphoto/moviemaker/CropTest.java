/*
 * Checks how the editor's crop and frame choices reshape the slide files and what the started
 * ImageCreatorService writes. Setup opens the editor on Device's red 40x20 and blue 20x30 photos,
 * forgets service starts recorded so far and taps the rotate button. Each later crop tap records
 * one service start. runStartedService checks that start, runs the service until it stops itself
 * and lists the frames folder, while slideSizes reads the files named in MyApplication.imageList.
 */
package toolsinc.phototovideomaker.myphoto.moviemaker;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Arrays;

import toolsinc.phototovideomaker.myphoto.moviemaker.activity.AnimationActivity1;
import toolsinc.phototovideomaker.myphoto.moviemaker.helper.MyApplication;
import toolsinc.phototovideomaker.myphoto.moviemaker.service.ImageCreatorService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CropTest {
    private AnimationActivity1 editor;
    private Application app;

    @Before
    public void launchOnTwoPhotos() throws Exception {
        editor = Device.editorOnTwoPhotos();
        app = RuntimeEnvironment.getApplication();
        // Without this, getNextStartedService would return a start recorded during launch instead
        // of the one the test's own taps cause.
        shadowOf(app).clearStartedServices();
        Device.tap(editor.findViewById(R.id.btnRotate));
    }

    private String slideSizes() throws InterruptedException {
        // Lets any deletion that the tap started on another thread finish first.
        Thread.sleep(300);
        StringBuilder sizes = new StringBuilder();
        for (String slide : MyApplication.imageList) {
            Bitmap bitmap = BitmapFactory.decodeFile(slide);
            // decodeFile runs before the existence check, but its result is only read for a file
            // that exists, so a deleted slide shows as missing.
            sizes.append(new File(slide).exists() ? bitmap.getWidth() + "x" + bitmap.getHeight() : "missing").append(' ');
        }
        return sizes.toString().trim();
    }

    private File[] runStartedService(int theme) throws Exception {
        Intent intent = shadowOf(app).getNextStartedService();
        assertEquals(ImageCreatorService.class.getName(), intent.getComponent().getClassName());
        assertEquals(theme, intent.getIntExtra("selected_theme", -1));
        Device.run(intent);
        // listFiles has no set order, so the sort makes frames[0] and frames[1] stable; a missing
        // folder gives null and the sort fails the test.
        File[] frames = new File(app.getFilesDir(), "frames").listFiles();
        Arrays.sort(frames);
        return frames;
    }

    @Test
    public void originalKeepsThePhotosShapesAndSquareCropsThem() throws Exception {
        Device.tap(editor.findViewById(R.id.ivCOrigin));
        // Original keeps each photo's own size, while Square gives both 20x20, the shorter side of
        // each: 20 of 40x20 and 20 of 20x30.
        assertEquals("40x20 20x30", slideSizes());
        runStartedService(0);
        Device.tap(editor.findViewById(R.id.ivCSquare));
        assertEquals("20x20 20x20", slideSizes());
        runStartedService(0);
    }

    @Test
    public void serviceDrawsTheSelectedFrameOverEachSlide() throws Exception {
        Device.tap(editor.findViewById(R.id.btnFrame));
        RecyclerView grid = editor.findViewById(R.id.rvTheme);
        // Position 1 of the frame grid is frm8, so the next service start must carry frm8's id as
        // its theme.
        Device.tap(grid.findViewHolderForAdapterPosition(1).itemView);
        Device.tap(editor.findViewById(R.id.btnRotate));
        Device.tap(editor.findViewById(R.id.ivCOrigin));
        File[] frames = runStartedService(R.drawable.frm8);
        assertEquals(2, frames.length);
        Bitmap framed = BitmapFactory.decodeFile(frames[0].getPath());
        int border = BitmapFactory.decodeResource(editor.getResources(), R.drawable.frm8).getPixel(0, 0);
        // The frame's top-left pixel covers the slide's corner, yet the centre (20, 10) of the red
        // 40x20 slide stays red.
        assertEquals(border, framed.getPixel(0, 0));
        assertEquals(Color.RED, framed.getPixel(20, 10));

        Device.tap(editor.findViewById(R.id.btnFrame));
        grid = editor.findViewById(R.id.rvTheme);
        // Position 0 clears the frame, so the square crop starts the service with theme 0 and the
        // second slide's corner is its own blue.
        Device.tap(grid.findViewHolderForAdapterPosition(0).itemView);
        Device.tap(editor.findViewById(R.id.btnRotate));
        Device.tap(editor.findViewById(R.id.ivCSquare));
        frames = runStartedService(0);
        assertEquals(2, frames.length);
        assertEquals(Color.BLUE, BitmapFactory.decodeFile(frames[1].getPath()).getPixel(0, 0));
    }
}
