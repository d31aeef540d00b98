package toolsinc.phototovideomaker.myphoto.moviemaker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.config.ConfigurationRegistry;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host that starts the app here, where Robolectric plays the phone: it puts the photos of the
 * folder in -Dphotos and the audio files of the folder in -Dmusic on the device, launches the
 * launcher activity, runs the services that the app starts, lets the main looper run, and prints
 * what the screen shows. With Robolectric's native graphics it also saves the screen as -Dscreen.
 * Not a test: the plain test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

    @Test
    public void start() throws Exception {
        copy(System.getProperty("photos"), Environment.DIRECTORY_PICTURES);
        for (File song : copy(System.getProperty("music"), Environment.DIRECTORY_MUSIC)) {
            Device.song(song.getName(), Files.readAllBytes(song.toPath()));
        }
        Activity activity = Device.launch().get();
        for (Intent service; (service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            Device.run(service);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View screen = activity.getWindow().getDecorView();
        print(screen, "");
        if (ConfigurationRegistry.get(GraphicsMode.Mode.class) == GraphicsMode.Mode.NATIVE) {
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            File png = new File(System.getProperty("screen", "target/screen.png")).getAbsoluteFile();
            try (OutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screen saved to " + png);
        }
    }

    private static File[] copy(String from, String type) throws Exception {
        File[] files = from == null ? null : new File(from).listFiles();
        if (files == null) {
            return new File[0];
        }
        for (File file : files) {
            Files.copy(file.toPath(), new File(Device.folder(type), file.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        return files;
    }

    private static void print(View view, String indent) {
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
        }
        if (view.getVisibility() != View.VISIBLE) {
            line.append(view.getVisibility() == View.GONE ? " (gone)" : " (invisible)");
        }
        if (view instanceof TextView) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            line.append(" [").append(group.getChildCount()).append(" children]");
            System.out.println(line);
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        } else {
            System.out.println(line);
        }
    }
}
