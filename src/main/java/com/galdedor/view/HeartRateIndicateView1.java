/*
 * Moves an indicator image along three segment views placed side by side to show where a progress
 * value falls. The ranges [0, 59.9], [60, 90] and [90.1, 153] map to item_one, item_two and
 * item_three. Within a range, the clamped fraction picks a point across that item's width, added
 * to the widths of the items before it. onFinishInflate looks up the children and registers a
 * pre-draw listener on the first item, so setProgress and updateIndicator need inflation to have
 * finished.
 */
package com.galdedor.view;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import health.male.female.care.fitness.R;

public class HeartRateIndicateView1 extends ConstraintLayout {

    private final float minProgress = 0;
    private final float firstSegmentEnd = 59.9f;
    private final float secondSegmentStart = 60;
    private final float secondSegmentEnd = 90;
    private final float thirdSegmentStart = 90.1f;
    /**
     * Upper end of the third range; progress above 153 clamps to the right edge of item_three.
     */
    private final float maxOffset = 153;

    private float progress;

    private ImageView indicatorImage;
    private View itemOne;
    private View itemTwo;
    private View itemThree;

    static float getProgress(HeartRateIndicateView1 view) {
        return view.progress;
    }

    static View getItemOne(HeartRateIndicateView1 view) {
        return view.itemOne;
    }

    public HeartRateIndicateView1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initViews();
        updateIndicator();
    }

    private void initViews() {
        indicatorImage = findViewById(R.id.img_indicate_one);
        itemOne = findViewById(R.id.item_one);
        itemOne.getViewTreeObserver().addOnPreDrawListener(new HeartRateIndicatePreDrawListener(this));
        itemTwo = findViewById(R.id.item_two);
        itemThree = findViewById(R.id.item_three);
        // Starts at the left edge, shifted left by the same dimen that setIndicatorPosition
        // subtracts, which matches progress 0.
        indicatorImage.setX(-getContext().getResources().getDimensionPixelOffset(R.dimen.report_icon_indicate_offset));
    }

    /**
     * 显示指示图片
     */
    public void updateIndicator() {
        // A value strictly between 59.9 and 60 matches no branch, so the indicator keeps its
        // previous position. Negative values take the first branch and clamp to 0.
        if (progress <= firstSegmentEnd) {
            //第一段
            float actualProgress = clampedFraction(minProgress, firstSegmentEnd, progress);
            setIndicatorPosition(itemOne, 0, actualProgress);
        } else if (progress >= secondSegmentStart && progress <= secondSegmentEnd) {
            //第二段
            float actualProgress = clampedFraction(secondSegmentStart, secondSegmentEnd, progress);
            // Example: progress 75 gives (75 − 60) / 30 = 0.5, so X is item_one's width plus half
            // of item_two's width, minus the offset.
            setIndicatorPosition(itemTwo, itemOne.getWidth(), actualProgress);
        } else if (progress >= thirdSegmentStart) {
            //第三段
            float actualProgress = clampedFraction(thirdSegmentStart, maxOffset, progress);
            setIndicatorPosition(itemThree, itemOne.getWidth() + itemTwo.getWidth(), actualProgress);
        }
    }

    private void setIndicatorPosition(View view, float offset, float progress) {
        int width = view.getWidth();
        // Widths are 0 before layout, so a call made before the first layout leaves the indicator
        // at offset minus the dimen.
        indicatorImage.setX(offset + (width * progress) - getContext().getResources().getDimensionPixelOffset(R.dimen.report_icon_indicate_offset));
    }

    /**
     * 设置进度条进度
     */
    public void setProgress(float value) {
        // Setting the same value again does no work.
        if (value != progress) {
            this.progress = value;
            updateIndicator();
        }
    }

    /**
     * 计算进度
     *
     * @param minProgress 最小进度
     * @param maxProgress 最大进度
     * @param actual      当前实际进度
     * @return 进度百分比
     */
    private float clampedFraction(float minProgress, float maxProgress, float actual) {
        // Example: min 60, max 90, actual 75 gives 0.5. Results outside [0, 1] are clamped to the
        // nearer end.
        float fraction = (actual - minProgress) / (maxProgress - minProgress);

        if (fraction > 1) {
            return 1;
        } else if (fraction < 0) {
            return 0;
        }

        return fraction;
    }
}
