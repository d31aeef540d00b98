/*
 * Shows a five-column grid of frame themes and applies the tapped one to the activity. The theme
 * list is built in code before the adapter is created, because the adapter receives that list. The
 * adapter reports a tapped position back through onThemeSelected. That method maps the position to
 * a frame id and passes it to the activity's setFrame. It then refreshes the whole grid. Position
 * 0 is the "None" entry and maps to id 0, and every other position maps to that item's image
 * resource.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import toolsinc.phototovideomaker.myphoto.moviemaker.R;
import toolsinc.phototovideomaker.myphoto.moviemaker.activity.AnimationActivity1;
import toolsinc.phototovideomaker.myphoto.moviemaker.helper.MyApplication;

@SuppressLint("ValidFragment")
public class ThemeFragment extends Fragment implements ThemeAdapter.ThemeSelectListener {

    /**
     * Rebuilt from scratch each time the view is created; the order of entries defines the
     * positions onThemeSelected receives.
     */
    public ArrayList<ThemeItem> themes;
    private RecyclerView themeList;
    private AnimationActivity1 activity;
    private ThemeAdapter themeAdapter;
    private MyApplication app;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_gif, viewGroup, false);
        app = MyApplication.getInstance();

        setupViews(view);
        // Set after setupViews, which is early enough because onThemeSelected only runs on a tap,
        // after the view has been returned.
        activity = (AnimationActivity1) getActivity();
        return view;
    }

    private void setupViews(View view) {
        themeList = view.findViewById(R.id.rvTheme);
        final GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 5);
        themeList.setLayoutManager(layoutManager);
        themeList.setItemAnimator(new DefaultItemAnimator());
        // Must run before initAdapter, which hands this list to the adapter.
        loadThemes();
        initAdapter();

    }


    private void loadThemes() {
        themes = new ArrayList<>();
        // Every entry passes 1 and the same drawable for both images. Display names repeat, for
        // example "Garland", "Wood" and "Balloon", so entries are told apart by position, not by
        // name.
        themes.add(new ThemeItem(1, R.drawable.frame_none_selected, R.drawable.frame_none_selected, "None"));
        themes.add(new ThemeItem(1, R.drawable.frm8, R.drawable.frm8, "Graffiti"));
        themes.add(new ThemeItem(1, R.drawable.frm6, R.drawable.frm6, "Garland"));
        themes.add(new ThemeItem(1, R.drawable.frm25, R.drawable.frm25, "Ice Cream"));
        themes.add(new ThemeItem(1, R.drawable.frm22, R.drawable.frm22, "Garland"));
        themes.add(new ThemeItem(1, R.drawable.frm18, R.drawable.frm18, "Box"));
        themes.add(new ThemeItem(1, R.drawable.frm19, R.drawable.frm19, "Camera"));
        themes.add(new ThemeItem(1, R.drawable.frm12, R.drawable.frm12, "Ribbon"));
        themes.add(new ThemeItem(1, R.drawable.frm14, R.drawable.frm14, "Stamp"));
        themes.add(new ThemeItem(1, R.drawable.frm15, R.drawable.frm15, "Wood"));
        themes.add(new ThemeItem(1, R.drawable.frm16, R.drawable.frm16, "Wood"));
        themes.add(new ThemeItem(1, R.drawable.frm17, R.drawable.frm17, "Balloon"));
        themes.add(new ThemeItem(1, R.drawable.frm20, R.drawable.frm20, "Classical"));
        themes.add(new ThemeItem(1, R.drawable.frm21, R.drawable.frm21, "Deer"));
        themes.add(new ThemeItem(1, R.drawable.frm23, R.drawable.frm23, "Balloon"));

        themes.add(new ThemeItem(1, R.drawable.frm1, R.drawable.frm1, "Balloon"));
        themes.add(new ThemeItem(1, R.drawable.frm2, R.drawable.frm2, "Box"));
        themes.add(new ThemeItem(1, R.drawable.frm3, R.drawable.frm3, "Camera"));
        themes.add(new ThemeItem(1, R.drawable.frm4, R.drawable.frm4, "Classical"));
        themes.add(new ThemeItem(1, R.drawable.frm5, R.drawable.frm5, "Deer"));
        themes.add(new ThemeItem(1, R.drawable.frm7, R.drawable.frm7, "Balloon"));
        themes.add(new ThemeItem(1, R.drawable.frm9, R.drawable.frm9, "Ice Cream"));
        themes.add(new ThemeItem(1, R.drawable.frm10, R.drawable.frm10, "Paper"));
        themes.add(new ThemeItem(1, R.drawable.frm11, R.drawable.frm11, "Pink"));
    }

    private void initAdapter() {
        themeAdapter = new ThemeAdapter(getActivity(), themes, this);
        themeList.setAdapter(themeAdapter);
    }

    @Override
    public void onThemeSelected(int position) {
        // The initial 1 is overwritten in both branches below.
        int id = 1;
        // The first entry means no frame
        if (position == 0) {
            // 0 is passed to setFrame for the first entry; its drawable is never sent.
            id = 0;
        } else {
            // For example, position 1 sends the image resource of the "Graffiti" entry built from
            // frm8.
            id = themes.get(position).getImageRes();
        }
        activity.setFrame(id);
        // Redraws every item after the frame change rather than only the tapped one.
        themeAdapter.notifyDataSetChanged();
    }

}
