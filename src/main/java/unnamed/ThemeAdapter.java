/*
 * Keeps the index of the selected cell, found in the constructor by matching each theme's frame
 * drawable with the saved theme. Binding colours the selected cell and sets a click listener that
 * updates the index and passes it to the listener.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import toolsinc.phototovideomaker.myphoto.moviemaker.R;
import toolsinc.phototovideomaker.myphoto.moviemaker.helper.MyApplication;

/**
 * The frame grid. Each cell shows a frame with its name; the selected one has a highlighted
 * background. A tap selects the cell and tells the listener its position.
 */
public class ThemeAdapter extends RecyclerView.Adapter<ThemeAdapter.Holder> {

    public interface ThemeSelectListener {
        void onThemeSelected(int position);
    }

    private final ArrayList<ThemeItem> themes;
    private final ThemeSelectListener listener;
    /**
     * Starts at 0, which stays selected when no later theme matches the saved one.
     */
    private int selected;

    public ThemeAdapter(Context context, ArrayList<ThemeItem> themes, ThemeSelectListener listener) {
        this.themes = themes;
        this.listener = listener;
        int theme = MyApplication.getInstance().getSelectedTheme(context);
        // Starts at 1, so entry 0 is chosen only by default; with duplicate drawables the last
        // match wins.
        for (int i = 1; i < themes.size(); i++) {
            if (themes.get(i).getImageRes() == theme) {
                selected = i;
            }
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_theme, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        ThemeItem theme = themes.get(position);
        holder.thumb.setImageResource(theme.getThumbRes());
        holder.name.setText(theme.getName());
        holder.itemView.setSelected(position == selected);
        // The selected cell gets the highlight colour; all others are transparent.
        holder.itemView.setBackgroundColor(position == selected ? Color.parseColor("#FFC107") : Color.TRANSPARENT);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time, since the holder may have been rebound to another position;
                // RecyclerView gives -1 if the item is gone.
                selected = holder.getAdapterPosition();
                listener.onThemeSelected(selected);
            }
        });
    }

    @Override
    public int getItemCount() {
        return themes.size();
    }

    /**
     * Looks up the thumbnail and name views once per inflated cell so binds do not search again.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final ImageView thumb;
        final TextView name;

        Holder(View view) {
            super(view);
            thumb = view.findViewById(R.id.ivThumb);
            name = view.findViewById(R.id.txtThemeName);
        }
    }
}
