package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

/**
 * The sticker pages: page i is the grid of sticker category i.
 */
public class StickerPagerAdapter extends FragmentStatePagerAdapter {
    private final int count;

    public StickerPagerAdapter(FragmentManager fragmentManager, int count) {
        super(fragmentManager);
        this.count = count;
    }

    @Override
    public Fragment getItem(int position) {
        return new StickerFragment(position);
    }

    @Override
    public int getCount() {
        return count;
    }
}
