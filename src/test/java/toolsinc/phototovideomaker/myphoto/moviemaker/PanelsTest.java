package toolsinc.phototovideomaker.myphoto.moviemaker;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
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

    @Test
    public void colourTapTintsThePreview() {
        Device.tap(editor.findViewById(R.id.btnColor));
        RecyclerView colors = editor.findViewById(R.id.colors);
        assertEquals(10, colors.getAdapter().getItemCount());
        Device.tap(colors.findViewHolderForAdapterPosition(1).itemView);
        assertEquals(new PorterDuffColorFilter(0xFFF44336, PorterDuff.Mode.MULTIPLY), editor.previewImage.getColorFilter());
    }

    @Test
    public void seekBarSetsTheSlideDurationOfThePreview() {
        Device.tap(editor.findViewById(R.id.btnDuration));
        RecyclerView slides = editor.findViewById(R.id.rvDuration);
        assertEquals(2, slides.getAdapter().getItemCount());
        DiscreteSeekBar seekBar = editor.findViewById(R.id.durSeekBar);
        assertEquals(2, seekBar.getProgress());
        seekBar.setProgress(4);
        assertEquals(4f, editor.duration, 0f);
        assertEquals(4f, MyApplication.getInstance().getDuration(), 0f);
        idle(3900);
        assertEquals(Color.RED, Device.previewColor(editor));
        idle(100);
        assertEquals(Color.BLUE, Device.previewColor(editor));
    }

    @Test
    public void topOfTheSeekBarPausesAndOpensTheCustomDurationDialog() {
        Device.tap(editor.findViewById(R.id.btnDuration));
        DiscreteSeekBar seekBar = editor.findViewById(R.id.durSeekBar);
        seekBar.setProgress(6);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        idle(10000);
        assertEquals(Color.RED, Device.previewColor(editor));

        EditText seconds = dialog.findViewById(R.id.edSecond);
        assertEquals("6", seconds.getText().toString());
        Device.tap(dialog.findViewById(R.id.icRemove));
        assertEquals("5.0", seconds.getText().toString());
        Device.tap(dialog.findViewById(R.id.icPlus));
        Device.tap(dialog.findViewById(R.id.icPlus));
        assertEquals("7.0", seconds.getText().toString());

        for (String refused : new String[]{"0.5", "10.5"}) {
            seconds.setText(refused);
            Device.tap(dialog.findViewById(R.id.txtOk));
            assertEquals(REFUSED, ShadowToast.getTextOfLatestToast());
            assertTrue(dialog.isShowing());
            assertEquals(2f, editor.duration, 0f);
        }
        seconds.setText("10");
        Device.tap(dialog.findViewById(R.id.txtOk));
        assertFalse(dialog.isShowing());
        assertEquals(10f, editor.duration, 0f);
        assertEquals(10f, MyApplication.getInstance().getDuration(), 0f);
        assertEquals(6, seekBar.getProgress());
        idle(9900);
        assertEquals(Color.RED, Device.previewColor(editor));
        idle(100);
        assertEquals(Color.BLUE, Device.previewColor(editor));

        seekBar.setProgress(5);
        seekBar.setProgress(6);
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edSecond)).setText("1");
        Device.tap(dialog.findViewById(R.id.txtOk));
        assertFalse(dialog.isShowing());
        assertEquals(1f, editor.duration, 0f);
        assertEquals(1, seekBar.getProgress());
    }
}
