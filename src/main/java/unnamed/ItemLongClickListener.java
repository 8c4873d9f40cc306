/*
 * Long-click handler that passes the holder's item view and its current layout position to the
 * adapter's item long-click listener. Returning true consumes the event.
 */
package unnamed;

import android.view.View;

class ItemLongClickListener implements View.OnLongClickListener {
    final BaseRecyclerAdapter adapter;
    final ItemViewHolder viewHolder;

    ItemLongClickListener(BaseRecyclerAdapter adapter, ItemViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public boolean onLongClick(View v) {
        BaseRecyclerAdapter.getItemLongClickListener(adapter).onItemLongClick(viewHolder.itemView, viewHolder.getLayoutPosition());
        return true;
    }
}
