package toolsinc.phototovideomaker.myphoto.moviemaker.helper;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import toolsinc.phototovideomaker.myphoto.moviemaker.R;

/**
 * Holds the editor's shared state: the slides made from the user's photos, the picked music, the
 * rotation, crop mode, slide duration and the selected frame theme.
 */
public class MyApplication extends Application {
    private static final String PREFS = "editor";
    private static final String KEY_THEME = "selected_theme";

    private static MyApplication instance;
    // The folder that holds the slides, and their paths in order.
    public static File imageDirectory;
    public static ArrayList<String> imageList = new ArrayList<>();
    // Set when a new track is picked, so the player loads the new file.
    public static boolean musicChanged;

    private MusicData musicData = new MusicData();
    private int rotation;
    // 0 makes square slides, 1 keeps the photos as they are.
    private int cropMode;
    private float duration = 2;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        imageDirectory = new File(getFilesDir(), "images");
    }

    public ArrayList<Integer> getUmbrellaStickers() {
        return new ArrayList<>(Arrays.asList(R.drawable.sticker_umbrella1, R.drawable.sticker_umbrella2, R.drawable.sticker_umbrella3));
    }

    public ArrayList<Integer> getRainbowStickers() {
        return new ArrayList<>(Arrays.asList(R.drawable.sticker_rainbow1, R.drawable.sticker_rainbow2, R.drawable.sticker_rainbow3));
    }

    public ArrayList<Integer> getEmojiStickers() {
        return new ArrayList<>(Arrays.asList(R.drawable.sticker_emoji1, R.drawable.sticker_emoji2, R.drawable.sticker_emoji3));
    }

    public ArrayList<Integer> getCartoonStickers() {
        return new ArrayList<>(Arrays.asList(R.drawable.sticker_cartoon1, R.drawable.sticker_cartoon2, R.drawable.sticker_cartoon3));
    }

    public MusicData getMusicData() {
        return musicData;
    }

    public void setMusicData(MusicData musicData) {
        this.musicData = musicData;
    }

    public int getRotation() {
        return rotation;
    }

    public void rotateBy(int degrees) {
        rotation += degrees;
    }

    public void setCropMode(int cropMode) {
        this.cropMode = cropMode;
    }

    public float getDuration() {
        return duration;
    }

    public void setDuration(float duration) {
        this.duration = duration;
    }

    public int getSelectedTheme(Context context) {
        return context.getSharedPreferences(PREFS, MODE_PRIVATE).getInt(KEY_THEME, 0);
    }

    public void setSelectedTheme(Context context, int theme) {
        context.getSharedPreferences(PREFS, MODE_PRIVATE).edit().putInt(KEY_THEME, theme).apply();
    }

    /**
     * Writes one slide per image file of the device's Pictures folder, in name order, into dir: a
     * centred square crop in crop mode 0, the photo as it is otherwise. Each slide's path is added
     * to imageList.
     */
    public void loadImages(Context context, String dir) {
        File folder = new File(dir);
        folder.mkdirs();
        File[] photos = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        if (photos == null) {
            return;
        }
        Arrays.sort(photos);
        for (File photo : photos) {
            if (!photo.getName().toLowerCase(Locale.US).matches(".*\\.(jpe?g|png|webp|bmp|gif)")) {
                continue;
            }
            Bitmap bitmap = BitmapFactory.decodeFile(photo.getPath());
            if (bitmap == null) {
                continue;
            }
            if (cropMode == 0) {
                int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
                bitmap = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - size) / 2, (bitmap.getHeight() - size) / 2, size, size);
            }
            File slide = new File(folder, String.format(Locale.US, "slide_%03d.png", imageList.size()));
            try (FileOutputStream out = new FileOutputStream(slide)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                imageList.add(slide.getPath());
            } catch (IOException e) {
                Log.e("MyApplication", "loadImages: " + slide, e);
            }
        }
    }
}
