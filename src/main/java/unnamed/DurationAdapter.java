/*
 * Reads MyApplication.imageList live on each count and bind, so the grid follows the current list,
 * but the adapter needs notifying when that list changes. Each slide is decoded from its file at
 * bind time.
 */
package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import toolsinc.phototovideomaker.myphoto.moviemaker.R;
import toolsinc.phototovideomaker.myphoto.moviemaker.helper.MyApplication;

/**
 * The slides of MyApplication.imageList, one cell each.
 */
public class DurationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Made once from the constructor's context and reused for each cell.
     */
    private final LayoutInflater inflater;

    public DurationAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(inflater.inflate(R.layout.item_duration, parent, false)) {
        };
    }

    /**
     * The item layout's root must be an ImageView or the cast throws; the slide is decoded from
     * its file on every bind.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ImageView) holder.itemView).setImageBitmap(BitmapFactory.decodeFile(MyApplication.imageList.get(position)));
    }

    @Override
    public int getItemCount() {
        // Read live each time rather than stored.
        return MyApplication.imageList.size();
    }
}
