package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list: subclasses name the layout per view type and bind one item.
 * Item clicks go to the OnDayClickListener, long clicks to the OnItemLongClickListener.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<ItemViewHolder> {

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position);
    }

    protected final Context mContext;
    protected List<T> items;
    private OnDayClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;

    public BaseRecyclerAdapter(Context context, List<T> items) {
        this.mContext = context;
        this.items = items != null ? items : new ArrayList<T>();
    }

    public Context getContext() {
        return mContext;
    }

    public abstract int getLayoutId(int viewType);

    public abstract void bindItem(ItemViewHolder holder, int position, T item);

    public void setItems(List<T> items) {
        this.items = items != null ? items : new ArrayList<T>();
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return items.get(position);
    }

    public void setOnItemClickListener(OnDayClickListener listener) {
        this.itemClickListener = listener;
    }

    static OnItemLongClickListener getItemLongClickListener(BaseRecyclerAdapter adapter) {
        return adapter.itemLongClickListener;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(getLayoutId(viewType), parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, int position) {
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.selectCurrentDay(v, holder.getLayoutPosition());
                }
            });
        }
        if (itemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(new ItemLongClickListener(this, holder));
        }
        bindItem(holder, position, items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
