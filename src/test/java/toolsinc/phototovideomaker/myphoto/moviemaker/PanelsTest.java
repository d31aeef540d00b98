/*
 * Checks the editor's colour and duration panels on the two photos Device writes, red first and
 * blue second. DiscreteSeekBar here is a SeekBar that forwards each change to its listener. slide
 * moves it with arrow keys one step at a time, so every passed value reaches the editor. Slide
 * timing is read from the preview colour after idling the main looper, dialogs through
 * ShadowDialog and messages through ShadowToast.
 */
package toolsinc.phototovideomaker.myphoto.moviemaker;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.widget.EditText;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import toolsinc.phototovideomaker.myphoto.moviemaker.activity.AnimationActivity1;
import toolsinc.phototovideomaker.myphoto.moviemaker.helper.MyApplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PanelsTest {
    private static final String REFUSED = "Duration must be less than or equals to 10 second and more than or equals to 1 second!";
    private AnimationActivity1 editor;

    @Before
    public void launchOnTwoPhotos() throws Exception {
        editor = Device.editorOnTwoPhotos();
    }

    private void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Moves the seek bar to the value a step at a time, as the user's arrow keys do. */
    private static void slide(DiscreteSeekBar seekBar, int value) {
        // Each key moves the progress by one, so a value outside the bar's range would never be
        // reached and the loop would not end.
        while (seekBar.getProgress() != value) {
            int key = seekBar.getProgress() < value ? KeyEvent.KEYCODE_DPAD_RIGHT : KeyEvent.KEYCODE_DPAD_LEFT;
            seekBar.onKeyDown(key, new KeyEvent(KeyEvent.ACTION_DOWN, key));
        }
    }

    @Test
    public void colourTapTintsThePreview() {
        Device.tap(editor.findViewById(R.id.btnColor));
        RecyclerView colors = editor.findViewById(R.id.colors);
        assertEquals(10, colors.getAdapter().getItemCount());
        Device.tap(colors.findViewHolderForAdapterPosition(1).itemView);
        // Cell 1 of the ten colours tints the preview with a MULTIPLY filter of that colour.
        assertEquals(new PorterDuffColorFilter(0xFFF44336, PorterDuff.Mode.MULTIPLY), editor.previewImage.getColorFilter());
    }

    @Test
    public void seekBarSetsTheSlideDurationOfThePreview() {
        Device.tap(editor.findViewById(R.id.btnDuration));
        RecyclerView slides = editor.findViewById(R.id.rvDuration);
        assertEquals(2, slides.getAdapter().getItemCount());
        DiscreteSeekBar seekBar = editor.findViewById(R.id.durSeekBar);
        // The bar starts at 2, matching the 2-second slides seen at launch.
        assertEquals(2, seekBar.getProgress());
        slide(seekBar, 4);
        assertEquals(4f, editor.duration, 0f);
        assertEquals(4f, MyApplication.getInstance().getDuration(), 0f);
        // With 4-second slides the first photo still shows at 3.9 s and the second appears at 4.0
        // s.
        idle(3900);
        assertEquals(Color.RED, Device.previewColor(editor));
        idle(100);
        assertEquals(Color.BLUE, Device.previewColor(editor));
    }

    @Test
    public void topOfTheSeekBarPausesAndOpensTheCustomDurationDialog() {
        Device.tap(editor.findViewById(R.id.btnDuration));
        DiscreteSeekBar seekBar = editor.findViewById(R.id.durSeekBar);
        slide(seekBar, 6);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Reaching 6 opens the dialog and pauses the slideshow: after 10 s the first photo still
        // shows.
        idle(10000);
        assertEquals(Color.RED, Device.previewColor(editor));

        EditText seconds = dialog.findViewById(R.id.edSecond);
        assertEquals("6", seconds.getText().toString());
        Device.tap(dialog.findViewById(R.id.icRemove));
        // The minus and plus buttons step by 1 and write the value back as a float string: 6 gives
        // 5.0, then two pluses give 7.0.
        assertEquals("5.0", seconds.getText().toString());
        Device.tap(dialog.findViewById(R.id.icPlus));
        Device.tap(dialog.findViewById(R.id.icPlus));
        assertEquals("7.0", seconds.getText().toString());

        seconds.setText("");
        Device.tap(dialog.findViewById(R.id.icPlus));
        Device.tap(dialog.findViewById(R.id.icRemove));
        // With the field empty, plus and minus leave it empty.
        assertEquals("", seconds.getText().toString());
        for (String refused : new String[]{"0.5", "10.5", "", "six"}) {
            seconds.setText(refused);
            Device.tap(dialog.findViewById(R.id.txtOk));
            assertEquals(REFUSED, ShadowToast.getTextOfLatestToast());
            assertTrue(dialog.isShowing());
            // Entries under 1, over 10, empty or non-numeric are refused: the toast shows, the
            // dialog stays open and the duration stays 5, the last value the bar set on its way to
            // 6.
            assertEquals(5f, editor.duration, 0f);
        }
        seconds.setText("10");
        Device.tap(dialog.findViewById(R.id.txtOk));
        assertFalse(dialog.isShowing());
        assertEquals(10f, editor.duration, 0f);
        assertEquals(10f, MyApplication.getInstance().getDuration(), 0f);
        // Accepting 10 closes the dialog and sets both durations, but the bar stays at its top, 6.
        assertEquals(6, seekBar.getProgress());
        idle(9900);
        assertEquals(Color.RED, Device.previewColor(editor));
        idle(100);
        assertEquals(Color.BLUE, Device.previewColor(editor));

        slide(seekBar, 5);
        slide(seekBar, 6);
        // Moving off and back onto 6 opens a new dialog, so the latest one is fetched again.
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edSecond)).setText("1");
        Device.tap(dialog.findViewById(R.id.txtOk));
        assertFalse(dialog.isShowing());
        assertEquals(1f, editor.duration, 0f);
        assertEquals(1, seekBar.getProgress());

        slide(seekBar, 6);
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edSecond)).setText("2.5");
        Device.tap(dialog.findViewById(R.id.txtOk));
        assertEquals(2.5f, editor.duration, 0f);
        assertEquals(2.5f, MyApplication.getInstance().getDuration(), 0f);
        // Accepted values below 6 move the bar to their whole part: 1 gives 1 and 2.5 gives 2.
        assertEquals(2, seekBar.getProgress());
    }
}
