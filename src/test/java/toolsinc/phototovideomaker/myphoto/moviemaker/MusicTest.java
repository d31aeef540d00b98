/*
 * Checks background music picking. The editor opens the SelectAudio picker for a result, the
 * picker is built from that same request, and its result is handed back to the editor by hand.
 * Device.song writes the files and registers them with the media player shadow. player() reaches
 * the editor's private player field by reflection.
 */
package toolsinc.phototovideomaker.myphoto.moviemaker;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

import toolsinc.phototovideomaker.myphoto.moviemaker.activity.AnimationActivity1;
import toolsinc.phototovideomaker.myphoto.moviemaker.activity.SelectAudio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MusicTest {
    private AnimationActivity1 editor;
    private File beta;

    @Before
    public void launchWithTwoSongs() throws Exception {
        Device.photo("a.png", 40, 20, 0xff0000);
        Device.song("alpha.mp3", new byte[]{1});
        beta = Device.song("beta.mp3", new byte[]{2});
        // A third file, not .mp3, sits beside the two songs; pick expects the picker to list only
        // two entries.
        Device.song("notes.txt", new byte[]{3});
        editor = (AnimationActivity1) Device.launch().get();
        Device.tap(editor.findViewById(R.id.btnMusic));
    }

    private TextView title() {
        return editor.findViewById(R.id.txtSongName);
    }

    private MediaPlayer player() {
        // The editor's player is private, so it is read by reflection under the field name player.
        return ReflectionHelpers.getField(editor, "player");
    }

    /** Opens the music panel and taps it, then in the picker taps the song at position, or presses back. */
    private void pick(int position) {
        Device.tap(editor.findViewById(R.id.btnMusic));
        Device.tap(editor.findViewById(R.id.llAddMusic));
        assertEquals(View.GONE, editor.bottomLayout.getVisibility());
        // The picker is not started for real; the recorded request builds it, so it sees exactly
        // the intent the editor sent.
        Intent request = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(SelectAudio.class.getName(), request.getComponent().getClassName());
        SelectAudio picker = Robolectric.buildActivity(SelectAudio.class, request).setup().get();
        ListView songs = picker.findViewById(R.id.lvAudio);
        assertEquals(2, songs.getAdapter().getCount());
        assertEquals("alpha", songs.getAdapter().getItem(0));
        // A negative position presses back instead of tapping a song; either way the picker must
        // finish, and its result code and data are fed back to the editor.
        if (position < 0) {
            picker.onBackPressed();
        } else {
            songs.performItemClick(null, position, position);
        }
        assertTrue(picker.isFinishing());
        ShadowActivity shadowPicker = shadowOf(picker);
        shadowOf(editor).receiveResult(request, shadowPicker.getResultCode(), shadowPicker.getResultIntent());
    }

    @Test
    public void pickShowsItsTitleAndPlaysItFromTheStart() {
        assertEquals("Tap to music", title().getText().toString());
        pick(1);
        assertEquals("beta", title().getText().toString());
        assertEquals(DataSource.toDataSource(beta.getPath()), shadowOf(player()).getDataSource());
        assertTrue(player().isPlaying());
        // The chosen song plays from 0 ms.
        assertEquals(0, player().getCurrentPosition());
    }

    @Test
    public void backFromThePickerKeepsTitleAndMusic() {
        pick(1);
        MediaPlayer playing = player();
        pick(-1);
        assertEquals("beta", title().getText().toString());
        // Backing out leaves the same player object, still playing.
        assertSame(playing, player());
        assertTrue(playing.isPlaying());
    }
}
