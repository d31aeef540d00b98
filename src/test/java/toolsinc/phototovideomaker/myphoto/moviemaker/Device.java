package toolsinc.phototovideomaker.myphoto.moviemaker;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;

import javax.imageio.ImageIO;

import toolsinc.phototovideomaker.myphoto.moviemaker.activity.AnimationActivity1;

import static org.robolectric.Shadows.shadowOf;

/**
 * Android's part for the tests and the host: the device's Pictures and Music folders, and the app
 * launched as the launcher does it, from the manifest.
 */
@SuppressWarnings("unchecked")
public final class Device {

    private Device() {
    }

    public static File folder(String type) {
        File folder = Environment.getExternalStoragePublicDirectory(type);
        folder.mkdirs();
        return folder;
    }

    /** A photo of one colour in the device's Pictures folder. */
    public static File photo(String name, int width, int height, int rgb) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        File file = new File(folder(Environment.DIRECTORY_PICTURES), name);
        ImageIO.write(image, "png", file);
        return file;
    }

    /** An audio file in the device's Music folder that the media player can play. */
    public static File song(String name, byte[] content) throws IOException {
        File file = new File(folder(Environment.DIRECTORY_MUSIC), name);
        Files.write(file.toPath(), content);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), new ShadowMediaPlayer.MediaInfo(3000, 0));
        return file;
    }

    /** Taps the view, then lets the main looper run what the tap posted. */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Runs a service that the app started, as Android would, and waits until it stops itself. */
    public static Service run(Intent intent) throws Exception {
        Class<Service> type = (Class<Service>) Class.forName(intent.getComponent().getClassName());
        Service service = Robolectric.buildService(type, intent).create().startCommand(0, 1).get();
        long end = System.currentTimeMillis() + 10000;
        while (!shadowOf(service).isStoppedBySelf() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        return service;
    }

    /** The editor launched on two photos: a red one of 40x20 and a blue one of 20x30. */
    public static AnimationActivity1 editorOnTwoPhotos() throws Exception {
        photo("a.png", 40, 20, 0xff0000);
        photo("b.png", 20, 30, 0x0000ff);
        return (AnimationActivity1) launch().get();
    }

    /** The colour of the slide that the preview shows. */
    public static int previewColor(AnimationActivity1 editor) {
        return ((BitmapDrawable) editor.previewImage.getDrawable()).getBitmap().getPixel(1, 1);
    }

    /** Launches the activity that the manifest names as the launcher. */
    public static ActivityController<Activity> launch() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<Activity> launcher = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(launcher, intent).setup();
    }
}
