/*
 * Drives the editor activity through its slideshow preview and its rotate, frame and sticker
 * panels, on the two photos Device writes, red 40x20 first and blue 20x30 second. Taps go through
 * Device.tap, which idles the main looper 50 ms so posted work runs. The checks read the preview
 * image, the grids' adapters and what MyApplication records. The preview colour comes from pixel
 * (1, 1) of the shown bitmap, so a slide change shows as red turning blue. The last test builds
 * its own controller.
 */
package toolsinc.phototovideomaker.myphoto.moviemaker;

import android.app.Activity;
import android.graphics.Color;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import toolsinc.phototovideomaker.myphoto.moviemaker.activity.AnimationActivity1;
import toolsinc.phototovideomaker.myphoto.moviemaker.helper.MyApplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {
    private AnimationActivity1 editor;

    @Before
    public void launchOnTwoPhotos() throws Exception {
        editor = Device.editorOnTwoPhotos();
    }

    @Test
    public void startPlaysThePhotosAsALoopingSlideshow() {
        assertEquals(Color.RED, Device.previewColor(editor));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Slides last 2 seconds at launch: after 2 s the blue second photo shows, after 4 s the
        // red first one again, so the slideshow loops.
        assertEquals(Color.BLUE, Device.previewColor(editor));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(Color.RED, Device.previewColor(editor));
    }

    @Test
    public void rotateTurnsThePreviewAQuarterEachTap() {
        Device.tap(editor.findViewById(R.id.btnRotate));
        Device.tap(editor.findViewById(R.id.ivRotateLeft));
        // From 0, one left tap reads 270 and a second 180, so left turns count down and wrap below
        // 0.
        assertEquals(270f, editor.previewImage.getRotation(), 0f);
        Device.tap(editor.findViewById(R.id.ivRotateLeft));
        assertEquals(180f, editor.previewImage.getRotation(), 0f);
        Device.tap(editor.findViewById(R.id.ivRotateRight));
        Device.tap(editor.findViewById(R.id.ivRotateRight));
        Device.tap(editor.findViewById(R.id.ivRotateRight));
        // Three right taps from 180 add 270; the modulo accepts 450 or 90, so the test leaves open
        // whether right turns wrap.
        assertEquals(90f, editor.previewImage.getRotation() % 360, 0f);
    }

    @Test
    public void frameTapShowsTheFrameAndNoneClearsIt() {
        Device.tap(editor.findViewById(R.id.btnFrame));
        RecyclerView grid = editor.findViewById(R.id.rvTheme);
        // 24 frame cells, where position 0 is no frame and position 1 is frm8.
        assertEquals(24, grid.getAdapter().getItemCount());
        Device.tap(grid.findViewHolderForAdapterPosition(1).itemView);
        ImageView frame = editor.findViewById(R.id.ivFrame);
        assertEquals(R.drawable.frm8, shadowOf(frame.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.frm8, MyApplication.getInstance().getSelectedTheme(editor));
        // Only the tapped cell is selected; a later tap on another cell moves the selection.
        assertTrue(grid.findViewHolderForAdapterPosition(1).itemView.isSelected());
        assertFalse(grid.findViewHolderForAdapterPosition(0).itemView.isSelected());

        Device.tap(grid.findViewHolderForAdapterPosition(0).itemView);
        assertNull(frame.getDrawable());
        // No frame leaves the frame view empty and the selected theme 0.
        assertEquals(0, MyApplication.getInstance().getSelectedTheme(editor));
        assertTrue(grid.findViewHolderForAdapterPosition(0).itemView.isSelected());
        assertFalse(grid.findViewHolderForAdapterPosition(1).itemView.isSelected());
    }

    @Test
    public void stickerTapInEachTabAddsThatTabsSticker() {
        Device.tap(editor.findViewById(R.id.btnSticker));
        TabLayout tabs = editor.findViewById(R.id.tabLayout);
        ViewPager pager = editor.findViewById(R.id.pager);
        MyApplication app = MyApplication.getInstance();
        List<ArrayList<Integer>> categories = Arrays.asList(app.getUmbrellaStickers(), app.getRainbowStickers(),
                app.getEmojiStickers(), app.getCartoonStickers());
        // Tab icons and sticker lists follow the same order: umbrella, rainbow, emoji, cartoon.
        int[] icons = {R.drawable.selecter_umbrella, R.drawable.selecter_rainbow, R.drawable.selecter_emoji, R.drawable.selecter_cartoon};
        ViewGroup stickers = editor.findViewById(R.id.flSticker);
        assertEquals(4, tabs.getTabCount());
        for (int i = 0; i < 4; i++) {
            assertEquals(icons[i], shadowOf(tabs.getTabAt(i).getIcon()).getCreatedFromResId());
            tabs.getTabAt(i).select();
            // The looper is idled after selecting so any posted pager change has run before the
            // current item is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            assertEquals(i, pager.getCurrentItem());
            // instantiateItem hands back the fragment the adapter already holds for position i,
            // giving access to its grid.
            Fragment page = (Fragment) ((FragmentStatePagerAdapter) pager.getAdapter()).instantiateItem(pager, i);
            GridView grid = page.getView().findViewById(R.id.gdSticker);
            assertEquals(categories.get(i).size(), grid.getAdapter().getCount());
            grid.performItemClick(null, 1, 1);
            // Each sticker click adds one ImageView to flSticker, so after tab i there are i + 1
            // children and child i shows item 1 of category i.
            assertEquals(i + 1, stickers.getChildCount());
            ImageView added = (ImageView) stickers.getChildAt(i);
            assertEquals((int) categories.get(i).get(1), shadowOf(added.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void stickerPagesKeepTheirCategoriesWhenTheEditorIsRecreated() throws Exception {
        // recreate needs a controller, so this test launches its own editor instead of using the
        // one from setup.
        ActivityController<Activity> controller = Device.launch();
        Device.tap(controller.get().findViewById(R.id.btnSticker));
        controller.recreate();
        ViewPager pager = controller.get().findViewById(R.id.pager);
        MyApplication app = MyApplication.getInstance();
        List<ArrayList<Integer>> categories = Arrays.asList(app.getUmbrellaStickers(), app.getRainbowStickers());
        // The pager held its first two pages; the recreated editor restores them.
        for (int i = 0; i < 2; i++) {
            // The recreated pager's first two pages must each show their own category's first
            // sticker.
            Fragment page = (Fragment) ((FragmentStatePagerAdapter) pager.getAdapter()).instantiateItem(pager, i);
            GridView grid = page.getView().findViewById(R.id.gdSticker);
            assertEquals(categories.get(i).get(0), grid.getAdapter().getItem(0));
        }
    }
}
