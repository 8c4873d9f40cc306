package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import health.male.female.care.fitness.R;

import java.util.List;

public class ScheduleAdapter extends BaseRecyclerAdapter<ListItemWrapper> {
    private int imageWidth;
    private int imageHeight;
    private int selectedType;

    public ScheduleAdapter(Context context, List<ListItemWrapper> items) {
        super(context, items);
        imageWidth = context.getResources().getDimensionPixelSize(R.dimen.schedule_item_img_width);
        imageHeight = context.getResources().getDimensionPixelSize(R.dimen.schedule_item_img_height);
    }

    public void setSelectedType(int selectedType) {
        this.selectedType = selectedType;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType();
    }

    @Override
    public int getLayoutId(int viewType) {
        if (viewType == 1) {
            return R.layout.ea;
        } else {
            return R.layout.e_;
        }
    }

    @Override
    public void bindItem(ItemViewHolder holder, int position, ListItemWrapper item) {
        if (item.getType() == 0) {
            TrainingItem trainingItem = item.getTrainingItem();
            holder.getTextView(R.id.schedule_item_title).setText(trainingItem.getName());
            holder.getTextView(R.id.schedule_item_desc).setText(trainingItem.getRepeatLabel());
            holder.getImageView(R.id.schedule_item_img_label).setVisibility(
                    trainingItem.getPosition() == selectedType ? View.VISIBLE : View.GONE);
            ImageView iv = holder.getImageView(R.id.schedule_item_img_train);
            Bitmap bitmap = ImageLoader.getInstance().load(trainingItem.getPreviewUri(), imageWidth, imageHeight);
            if (bitmap != null) {
                iv.setImageBitmap(bitmap);
            }
        } else if (item.getType() == 1) {
            holder.getView(R.id.ad_placeholder).setVisibility(item.isAdVisible() ? View.VISIBLE : View.GONE);
        }
    }
}
