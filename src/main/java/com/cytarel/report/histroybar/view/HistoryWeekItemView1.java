/*
 * One day cell in a week row: a label, an icon driven by its image level, and a dot shown for the
 * current day. The icon level comes from the DayItem's type and is also kept in the icon's tag,
 * because setSelected overwrites the level with 3 and refreshState restores it from the tag.
 */
package com.cytarel.report.histroybar.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import health.male.female.care.fitness.R;

import unnamed.DayItem;

/**
 * Description: 钟点Item View
 */

public class HistoryWeekItemView1 extends RelativeLayout {

    TextView labelView;

    ImageView iconView;
    ImageView pointView;

    private DayItem item;

    public HistoryWeekItemView1(Context context) {
        this(context, null);
    }

    public HistoryWeekItemView1(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HistoryWeekItemView1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Child views resolve only once inflation finishes, so the setters below depend on this having
     * run.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        labelView = (TextView) findViewById(R.id.week_view_item_txt);
        iconView = (ImageView) findViewById(R.id.week_view_item_img);
        pointView = (ImageView) findViewById(R.id.img_point);
    }

    public void setLabel(String label) {
        labelView.setText(label);
    }

    public void showPoint() {
        pointView.setVisibility(View.VISIBLE);
    }

    public void setIconLevel(int level) {
        iconView.setImageLevel(level);
        // Kept in the tag so that refreshState can restore it later.
        iconView.setTag(level);
    }

    public void refreshState() {
        // Casting the tag to int fails if no level was ever set, so setItem or setIconLevel must
        // come first.
        int type = (int) iconView.getTag();
        iconView.setImageLevel(type);
        labelView.setTextColor(this.getResources().getColor(R.color.fq));
    }

    public DayItem getItem() {
        return item;
    }

    public void setItem(DayItem item) {
        this.item = item;
        setIconLevel(item.type);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Level 3 is applied in both branches; a selected label turns opaque white, and any other
        // label gets the default colour.
        iconView.setImageLevel(3);
        if (selected) {
            labelView.setTextColor(0xffffffff);
        } else {
            labelView.setTextColor(this.getResources().getColor(R.color.fq));
        }
    }
}
