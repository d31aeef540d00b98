/*
 * Runs on the IntentService worker thread, one intent at a time. It empties the frames folder,
 * decodes the theme drawable once, takes a snapshot of MyApplication.imageList, and for each slide
 * makes a mutable copy, lays the frame scaled to the slide's size over it pixel by pixel, and
 * writes frame_NNN.png under the slide's index.
 */
package toolsinc.phototovideomaker.myphoto.moviemaker.service;

import android.app.IntentService;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

import toolsinc.phototovideomaker.myphoto.moviemaker.helper.MyApplication;
import unnamed.FileHelper;

/**
 * Makes the video's frame images, off the main thread: one per slide of MyApplication.imageList,
 * with the "selected_theme" frame drawable (0 for none) drawn over it, into its own folder.
 */
public class ImageCreatorService extends IntentService {

    public ImageCreatorService() {
        super("ImageCreatorService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Defaults to 0, meaning no frame, when the extra is absent.
        int theme = intent.getIntExtra("selected_theme", 0);
        File folder = new File(getFilesDir(), "frames");
        // FileHelper.delete empties the folder without removing it, so frames from an earlier,
        // longer run do not linger; mkdirs then creates it if it is missing.
        FileHelper.delete(folder.getPath());
        folder.mkdirs();
        // Decoded once outside the loop and scaled per slide.
        Bitmap frame = theme == 0 ? null : BitmapFactory.decodeResource(getResources(), theme);
        // A copy, so that the main thread clearing or appending to the static list does not change
        // this loop midway.
        ArrayList<String> slides = new ArrayList<>(MyApplication.imageList);
        for (int i = 0; i < slides.size(); i++) {
            Bitmap image = BitmapFactory.decodeFile(slides.get(i));
            // A skipped slide still uses up its index, so numbering can have gaps: if slide 1
            // cannot be read, frame_000 and frame_002 are written.
            if (image == null) {
                continue;
            }
            // setPixels needs a mutable bitmap, and ARGB_8888 matches the int pixels that drawOver
            // reads.
            image = image.copy(Bitmap.Config.ARGB_8888, true);
            if (frame != null) {
                // Scaled to each slide's own size so that both pixel arrays line up one to one;
                // slides can differ in size when the photos are not cropped square.
                drawOver(image, Bitmap.createScaledBitmap(frame, image.getWidth(), image.getHeight(), true));
            }
            // Zero-padded to three digits: index 7 gives frame_007.png.
            File out = new File(folder, String.format(Locale.US, "frame_%03d.png", i));
            try (FileOutputStream stream = new FileOutputStream(out)) {
                image.compress(Bitmap.CompressFormat.PNG, 100, stream);
            } catch (IOException e) {
                Log.e("ImageCreatorService", "onHandleIntent: " + out, e);
            }
        }
    }

    /** Puts each pixel of the frame that is not transparent over the image. */
    private static void drawOver(Bitmap image, Bitmap frame) {
        // The frame must be at least the image's size, or getPixels throws; the caller's scaling
        // makes them equal.
        int width = image.getWidth();
        int height = image.getHeight();
        int[] imagePixels = new int[width * height];
        int[] framePixels = new int[width * height];
        image.getPixels(imagePixels, 0, width, 0, 0, width, height);
        frame.getPixels(framePixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < imagePixels.length; i++) {
            // Any alpha above 0 replaces the image pixel whole, alpha included, with no blending:
            // a half-transparent frame pixel covers the photo fully.
            if (Color.alpha(framePixels[i]) != 0) {
                imagePixels[i] = framePixels[i];
            }
        }
        image.setPixels(imagePixels, 0, width, 0, 0, width, height);
    }
}
