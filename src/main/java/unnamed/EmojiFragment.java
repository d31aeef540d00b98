/*
 * Builds a four-tab sticker picker. The tabs are linked to a view pager whose StickerPagerAdapter
 * is told the tab count, so each tab maps to one page. After linking, each tab gets an icon by its
 * index. The selected-tab indicator is given zero height, and the fragment's own tab callbacks do
 * nothing, so the link handles page switching.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import toolsinc.phototovideomaker.myphoto.moviemaker.R;

@SuppressLint("ValidFragment")
public class EmojiFragment extends Fragment implements TabLayout.OnTabSelectedListener {
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private StickerPagerAdapter pagerAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_emoji, viewGroup, false);
        setupViews(view);
        return view;
    }



    private void setupViews(View view) {
        tabLayout = view.findViewById(R.id.tabLayout);
        viewPager = view.findViewById(R.id.pager);
        // Four tabs, one for each page that the pager adapter is created for.
        for (int i = 0; i < 4; ++i) {
            tabLayout.addTab(tabLayout.newTab());
        }
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) tab.setCustomView(R.layout.sticker_tab);
        }
        tabLayout.addOnTabSelectedListener(this);
        // The page count is the tab count, which is 4 at this point.
        pagerAdapter = new StickerPagerAdapter(getActivity().getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(pagerAdapter);
        // Linking repopulates the tab layout from the pager adapter, which is why the icons are
        // assigned in the loop after this call.
        tabLayout.setupWithViewPager(viewPager);
        // Index 0 gets the umbrella icon, 1 the rainbow, 2 the emoji and 3 the cartoon, matching
        // the page order the adapter was given.
        for (int index = 0; index < tabLayout.getTabCount(); index++) {
            switch (index) {
                case 0:
                    tabLayout.getTabAt(index).setIcon(R.drawable.selecter_umbrella);
                    break;
                case 1:
                    tabLayout.getTabAt(index).setIcon(R.drawable.selecter_rainbow);
                    break;
                case 2:
                    tabLayout.getTabAt(index).setIcon(R.drawable.selecter_emoji);
                    break;
                case 3:
                    tabLayout.getTabAt(index).setIcon(R.drawable.selecter_cartoon);
                    break;
                default:
                    tabLayout.getTabAt(index).setIcon(R.drawable.selecter_umbrella);
            }
        }

        tabLayout.setSelectedTabIndicator(R.drawable.dur_square);

        // A height of 0 keeps the indicator drawable set above from being drawn.
        tabLayout.setSelectedTabIndicatorHeight(0);
    }

    /**
     * Page changes come from the link made by setupWithViewPager, so the tab callbacks are left
     * empty.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {


    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }


}
