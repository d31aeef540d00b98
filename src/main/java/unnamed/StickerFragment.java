/*
 * Shows a grid of sticker drawable ids for one of four categories, and passes a tapped sticker's
 * id to the activity's addSticker. The category goes into the argument bundle as well as the
 * field. When the framework recreates the fragment through the no-argument constructor,
 * onCreateView reads it back from the bundle. Categories 0 to 3 select umbrella, rainbow, emoji
 * and cartoon stickers from the app object.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import java.util.ArrayList;

import toolsinc.phototovideomaker.myphoto.moviemaker.R;
import toolsinc.phototovideomaker.myphoto.moviemaker.activity.AnimationActivity1;
import toolsinc.phototovideomaker.myphoto.moviemaker.helper.MyApplication;

@SuppressLint("ValidFragment")
public class StickerFragment extends Fragment {
    private GridView stickerGrid;
    /**
     * Id of the most recently tapped sticker.
     */
    private int selectedSticker;
    /**
     * Starts empty, so a category outside 0 to 3 leaves the grid with no items.
     */
    private ArrayList<Integer> stickers = new ArrayList<>();
    private int category = 0;
    private MyApplication app;

    /**
     * The category is stored twice: the field serves the current instance, and the bundle survives
     * recreation.
     */
    public StickerFragment(int category) {
        this.category = category;
        Bundle arguments = new Bundle();
        arguments.putInt("category", category);
        setArguments(arguments);
    }

    /** For the framework, which recreates the fragment with its arguments after a restore. */
    public StickerFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sticker, viewGroup, false);
        app = MyApplication.getInstance();
        // The field is read back from the arguments, because an instance built with the
        // no-argument constructor holds 0 here.
        category = getArguments().getInt("category");
        setupViews(view);
        return view;
    }

    private void setupViews(View view) {
        stickerGrid = view.findViewById(R.id.gdSticker);
        if (category == 0) {
            stickers = app.getUmbrellaStickers();
            Log.e("print", "bindView: " +app.getUmbrellaStickers().size());
        } else if (category == 1) {
            stickers = app.getRainbowStickers();
            Log.e("print", "bindView: " +app.getRainbowStickers().size());
        } else if (category == 2) {
            stickers = app.getEmojiStickers();
            Log.e("print", "bindView: " +app.getEmojiStickers().size());
        } else if (category == 3) {
            stickers = app.getCartoonStickers();
        }
        StickerGridAdapter gridAdapter = new StickerGridAdapter(getActivity(), stickers);
        stickerGrid.setAdapter(gridAdapter);
        stickerGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the same list given to the grid adapter, so it picks the
                // sticker id shown in that cell.
                selectedSticker = stickers.get(position);
                ((AnimationActivity1) getActivity()).addSticker(selectedSticker);
            }
        });

    }

}
