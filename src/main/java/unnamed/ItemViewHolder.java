/*
 * A RecyclerView holder that finds the child views of an item by id and caches them, so repeat
 * lookups during binding skip findViewById.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * View holder of BaseRecyclerAdapter; looks up the item's child views by id and keeps them.
 */
public class ItemViewHolder extends RecyclerView.ViewHolder {

    /**
     * The cache is keyed by view id and lives as long as the holder, which is reused for many
     * items.
     */
    private final SparseArray<View> views = new SparseArray<>();

    public ItemViewHolder(View itemView) {
        super(itemView);
    }

    public View getItemView() {
        return itemView;
    }

    public View getView(int id) {
        View view = views.get(id);
        // A null result is stored too, and the next call for that id searches the layout again.
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return view;
    }

    public TextView getTextView(int id) {
        // The cast throws ClassCastException if the view under that id is not a TextView.
        return (TextView) getView(id);
    }

    public ImageView getImageView(int id) {
        // The cast throws ClassCastException when the id does not belong to an ImageView.
        return (ImageView) getView(id);
    }
}
