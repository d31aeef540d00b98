/*
 * Shows a five-column grid of colors supplied by ColorAdapter. The fragment only inflates the
 * layout, makes the grid visible and attaches the adapter, so whatever a tap does is left to the
 * adapter.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import toolsinc.phototovideomaker.myphoto.moviemaker.R;
import toolsinc.phototovideomaker.myphoto.moviemaker.helper.MyApplication;

public class EffectFragment extends Fragment {
    private RecyclerView colorList;
    private MyApplication app;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_effect, viewGroup, false);
        app=MyApplication.getInstance();
        setupViews(view);
        return view;
    }

    private void setupViews(View view) {
        colorList= view.findViewById(R.id.colors);
        // Span count 5 puts five colors on each row.
        colorList.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        colorList.setVisibility(View.VISIBLE);
        // ColorAdapter receives the hosting activity for both of its constructor arguments.
        ColorAdapter colorAdapter = new ColorAdapter(getActivity(),getActivity());
        colorList.setAdapter(colorAdapter);



    }
}
