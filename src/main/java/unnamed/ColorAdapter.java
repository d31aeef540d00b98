/*
 * Copies the colour resource array into an int array once in the constructor, then binds one
 * swatch per entry with its background colour and a click listener. The tap sets a multiply filter
 * on the activity's previewImage, which replaces any earlier filter.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import toolsinc.phototovideomaker.myphoto.moviemaker.R;
import toolsinc.phototovideomaker.myphoto.moviemaker.activity.AnimationActivity1;

/**
 * The colour grid: one swatch per colour of R.array.effect_colors. A tap tints the activity's
 * preview with that colour.
 */
public class ColorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Copied out of the TypedArray so that the array can be recycled right away.
     */
    private final int[] colors;
    private final AnimationActivity1 activity;

    public ColorAdapter(Context context, Context activity) {
        // The second context is cast, so it must be an AnimationActivity1 or the constructor
        // throws ClassCastException.
        this.activity = (AnimationActivity1) activity;
        TypedArray array = context.getResources().obtainTypedArray(R.array.effect_colors);
        colors = new int[array.length()];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = array.getColor(i, 0);
        }
        // The TypedArray must not be used after recycle, which is why the colours are read first.
        array.recycle();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ViewHolder is abstract, so an empty anonymous subclass is enough.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_color, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Final so the click listener captures this cell's colour.
        final int color = colors[position];
        holder.itemView.setBackgroundColor(color);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // MULTIPLY scales each channel by the colour's: 0xFFFF0000 keeps red and removes
                // green and blue.
                activity.previewImage.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            }
        });
    }

    @Override
    public int getItemCount() {
        return colors.length;
    }
}
