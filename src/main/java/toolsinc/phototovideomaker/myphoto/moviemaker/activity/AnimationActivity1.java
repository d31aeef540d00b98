/*
 * Builds the slide list at start-up, starts ImageCreatorService with the saved frame theme, and
 * runs the preview by reposting one Runnable on a main-thread Handler. The bottom buttons swap a
 * panel fragment into bottomLayout, and the public fields and methods let other classes change the
 * preview; ColorAdapter, for one, tints previewImage directly. The slide paths and the
 * musicChanged flag live in MyApplication's static fields, and the rotation, duration and picked
 * track are read from its instance. Every method that restarts the loop first removes any pending
 * nextSlide, so only one chain of slides is ever queued.
 */
package toolsinc.phototovideomaker.myphoto.moviemaker.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.IOException;

import toolsinc.phototovideomaker.myphoto.moviemaker.R;
import toolsinc.phototovideomaker.myphoto.moviemaker.helper.MyApplication;
import toolsinc.phototovideomaker.myphoto.moviemaker.service.ImageCreatorService;
import unnamed.DurationFragment;
import unnamed.EffectFragment;
import unnamed.EmojiFragment;
import unnamed.MusicFragment;
import unnamed.RotateFragment;
import unnamed.ThemeFragment;

/**
 * The editor. It plays the slides as a looping preview, each for duration seconds, with the frame,
 * stickers, rotation, tint and music that the bottom panels choose.
 */
public class AnimationActivity1 extends AppCompatActivity implements View.OnClickListener {
    /**
     * Public so that ColorAdapter can set a colour filter on it from outside.
     */
    public ImageView previewImage;
    // The panel that the fragments show in.
    public View bottomLayout;
    /**
     * Seconds per slide, read from MyApplication in onCreate; it is turned into milliseconds and
     * truncated, so 2.5 gives a 2500 ms delay.
     */
    public float duration;
    /**
     * Milliseconds into the track where playback resumes: pausePreview saves it and applyMusic
     * seeks to it.
     */
    public int musicPosition;

    private ImageView frameImage;
    private FrameLayout stickerLayer;
    private MediaPlayer player;
    private MyApplication app;
    /**
     * Created when the activity is constructed on the main thread, so nextSlide always runs on the
     * UI thread.
     */
    private final Handler handler = new Handler();
    /**
     * Index of the next slide to show; it may pass the end of the list and is wrapped on the next
     * run.
     */
    private int slideIndex;

    /**
     * Shows one slide and reposts itself, so the preview keeps going until the callbacks are
     * removed.
     */
    private final Runnable nextSlide = new Runnable() {
        @Override
        public void run() {
            // With no slides it returns without reposting, so the loop stops until reloadImages
            // starts it again.
            if (MyApplication.imageList.isEmpty()) {
                return;
            }
            // Wraps the index so the show loops and survives a shorter list; with 3 slides, index
            // 3 becomes 0.
            slideIndex %= MyApplication.imageList.size();
            // The slide is decoded from its file on every tick; no bitmap is kept between ticks.
            previewImage.setImageBitmap(BitmapFactory.decodeFile(MyApplication.imageList.get(slideIndex)));
            slideIndex++;
            handler.postDelayed(this, (long) (duration * 1000));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_animation);
        app = MyApplication.getInstance();
        previewImage = findViewById(R.id.previewImage);
        frameImage = findViewById(R.id.ivFrame);
        stickerLayer = findViewById(R.id.flSticker);
        bottomLayout = findViewById(R.id.bottomLayout);
        for (int id : new int[]{R.id.btnDuration, R.id.btnMusic, R.id.btnRotate, R.id.btnFrame, R.id.btnSticker, R.id.btnColor}) {
            findViewById(id).setOnClickListener(this);
        }
        duration = app.getDuration();
        // imageList is static and loadImages appends to it and names files by its size, so
        // clearing it stops a second onCreate from doubling the slides and restarts the names at
        // slide_000.
        MyApplication.imageList.clear();
        app.loadImages(this, MyApplication.imageDirectory.toString());
        // The same theme goes to the service and to setFrame; the extra's key must match the one
        // the service reads.
        int theme = app.getSelectedTheme(this);
        // loadImages has already filled imageList by now, so the service's copy of the list holds
        // every slide.
        Intent intent = new Intent(this, ImageCreatorService.class);
        intent.putExtra("selected_theme", theme);
        startService(intent);
        setFrame(theme);
        // Starts the loop at once instead of waiting one duration for the first slide.
        reloadImages();
    }

    @Override
    public void onClick(View v) {
        Fragment panel;
        switch (v.getId()) {
            case R.id.btnDuration:
                panel = new DurationFragment();
                break;
            case R.id.btnMusic:
                panel = new MusicFragment();
                break;
            case R.id.btnRotate:
                panel = new RotateFragment();
                break;
            case R.id.btnFrame:
                panel = new ThemeFragment();
                break;
            case R.id.btnSticker:
                panel = new EmojiFragment();
                break;
            // Covers btnColor, and any other view that gets this listener, with the colour panel.
            default:
                panel = new EffectFragment();
                break;
        }
        // replace drops whatever panel bottomLayout held, so only one panel shows at a time.
        getSupportFragmentManager().beginTransaction().replace(R.id.bottomLayout, panel).commit();
        bottomLayout.setVisibility(View.VISIBLE);
    }

    /** Restarts the preview from the first slide. */
    public void reloadImages() {
        // Without this, a chain already pending would run alongside the new one and the slides
        // would change twice as often.
        handler.removeCallbacks(nextSlide);
        slideIndex = 0;
        // Runs synchronously, so the first slide is on screen before this method returns.
        nextSlide.run();
    }

    /** Stops the preview and pauses the music, keeping its position. */
    public void pausePreview() {
        handler.removeCallbacks(nextSlide);
        // musicPosition is saved only while the track is playing, so a second pause keeps the
        // first position.
        if (player != null && player.isPlaying()) {
            player.pause();
            musicPosition = player.getCurrentPosition();
        }
    }

    /** Goes on with the preview, and the music, at the new duration. */
    public void applyDuration() {
        // Keeps slideIndex, so the show goes on from the next slide, shown after one full new
        // duration.
        handler.removeCallbacks(nextSlide);
        handler.postDelayed(nextSlide, (long) (duration * 1000));
        // start after pause resumes where the player stopped, so no seek is needed here.
        if (player != null && !player.isPlaying()) {
            player.start();
        }
    }

    public void applyRotation() {
        // The rotation is the running total kept by MyApplication.rotateBy, so two turns of 90
        // give 180 here.
        previewImage.setRotation(app.getRotation());
    }

    /** Plays the picked track from musicPosition, loading the file anew when it has changed. */
    public void applyMusic() {
        // A new player is built only for a new track or on the first call; otherwise the current
        // one is reused and only seeks.
        if (MyApplication.musicChanged || player == null) {
            if (player != null) {
                // The old player is released before it is replaced so that it does not keep
                // holding its resources.
                player.release();
            }
            player = new MediaPlayer();
            try {
                player.setDataSource(app.getMusicData().path);
                player.prepare();
            } catch (IOException e) {
                Log.e("AnimationActivity1", "applyMusic: " + app.getMusicData().path, e);
                player.release();
                player = null;
                return;
            }
            player.setLooping(true);
            // Cleared only after prepare succeeds.
            MyApplication.musicChanged = false;
        }
        // A newly loaded track also starts at musicPosition, since that value is kept across
        // tracks.
        player.seekTo(musicPosition);
        player.start();
    }

    /** Shows the frame drawable over the preview, 0 for none, and keeps it as the selected theme. */
    public void setFrame(int frame) {
        // 0 means no frame, which also matches the default getSelectedTheme returns.
        if (frame == 0) {
            frameImage.setImageDrawable(null);
        } else {
            frameImage.setImageResource(frame);
        }
        // Saved so that the next onCreate and ThemeAdapter find this frame selected.
        app.setSelectedTheme(this, frame);
    }

    /**
     * Each call adds one more centred sticker view; none are removed here, so stickers pile up.
     */
    public void addSticker(int sticker) {
        ImageView stickerView = new ImageView(this);
        stickerView.setImageResource(sticker);
        stickerLayer.addView(stickerView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    protected void onDestroy() {
        // Stops the loop first so that no queued slide touches views after the activity is gone.
        handler.removeCallbacks(nextSlide);
        if (player != null) {
            player.release();
        }
        super.onDestroy();
    }
}
