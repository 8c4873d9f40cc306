/*
 * Places an indicator icon along a row of five segment views according to a BMI value. After
 * inflation the segments are looked up and the icon is placed for the current value, and setBmi
 * places it again whenever the value changes. Each BMI range maps to one segment. That segment's
 * left edge is the summed width of the segments before it, and the fraction through the range
 * picks a point inside it, shifted left by a fixed pixel offset.
 */
package com.galdedor.view;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import health.male.female.care.fitness.R;

public class BmiIndicateView1 extends ConstraintLayout {

    private ImageView indicateIcon;

    private View itemOne;
    private View itemTwo;
    private View itemThree;
    private View itemFour;
    private View itemFive;

    private float bmi;

    /**
     * Each branch of updateIndicator interpolates between one pair of these bounds. A value that
     * falls between two pairs, such as 24.95, lands in the next branch and clamps to that
     * segment's left edge.
     */
    private final float underweightBmiMin = 0;
    private final float normalBmiMin = 24.9f;
    private final float overweightBmiMin = 25f;
    private final float obeseBmiMin = 29.9f;
    private final float obeseLevelOneMin = 30f;
    private final float obeseLevelTwoMin = 34.9f;
    private final float obeseLevelThreeMin = 35f;
    private final float obeseLevelThreeMax = 39.9f;
    private final float extremeMin = 40f;
    private final float extremeMax = 44.4f;

    static float getBmi(BmiIndicateView1 view) {
        return view.bmi;
    }

    static View getItemOne(BmiIndicateView1 view) {
        return view.itemOne;
    }

    public BmiIndicateView1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The views must be found before updateIndicator reads them. Since bmi starts at 0, this
        // first call gives ratio 0 in the first segment and leaves the icon at minus the offset.
        initViews();
        updateIndicator();
    }

    private void initViews() {
        indicateIcon = findViewById(R.id.img_indicate_one);

        itemOne = findViewById(R.id.item_one);
        // 检测itemOne的尺寸变化
        itemOne.getViewTreeObserver().addOnPreDrawListener(new BmiIndicatePreDrawListener(this));

        itemTwo = findViewById(R.id.item_two);
        itemThree = findViewById(R.id.item_three);
        itemFour = findViewById(R.id.item_four);
        itemFive = findViewById(R.id.item_five);

        indicateIcon.setX(-getContext().getResources().getDimensionPixelOffset(R.dimen.report_icon_indicate_offset));
    }

    public void updateIndicator() {
        // 下面主要通过bmi来计算指示器的位置
        if (bmi <= normalBmiMin) { // 0-24.9
            final float ratio = clampRatio(underweightBmiMin, normalBmiMin, bmi); // 比例=（bmi-0）/（24.9-0）
            positionIcon(itemOne, 0, ratio);
        } else if (bmi <= obeseBmiMin) { // 25-29.9
            final float ratio = clampRatio(overweightBmiMin, obeseBmiMin, bmi); // 比例=（bmi-25）/（29.9-25）
            positionIcon(itemTwo, itemOne.getWidth(), ratio);
        } else if (bmi <= obeseLevelTwoMin) { // 30-34.9
            final float ratio = clampRatio(obeseLevelOneMin, obeseLevelTwoMin, bmi); // 比例=（bmi-30）/（34.9-30）
            positionIcon(itemThree, itemOne.getWidth() + itemTwo.getWidth(), ratio);
        } else if (bmi <= obeseLevelThreeMax) { // 35-39.9
            final float ratio = clampRatio(obeseLevelThreeMin, obeseLevelThreeMax, bmi); // 比例=（bmi-35）/（39.9-35）
            positionIcon(itemFour, itemOne.getWidth() + itemTwo.getWidth() + itemThree.getWidth(), ratio);
        } else if (bmi > obeseLevelThreeMax) { // >39.9
            final float ratio = clampRatio(extremeMin, extremeMax, bmi); // 比例=（bmi-40）/（44.4-40）
            positionIcon(itemFive, itemOne.getWidth() + itemTwo.getWidth() +
                    itemThree.getWidth() + itemFour.getWidth(), ratio);
        }
    }

    // 根据所在区段和比例设置指示器的横坐标
    private void positionIcon(View item, float baseOffset, float ratio) {
        final int width = item.getWidth();
        // Widths read before layout are zero, so a call at that point puts the icon at minus the
        // offset whatever the ratio.
        indicateIcon.setX(baseOffset + width * ratio - getContext().getResources().getDimensionPixelOffset(R.dimen.report_icon_indicate_offset));
    }

    public void setBmi(float value) {
        // An equal value skips the repositioning.
        if (value != this.bmi) {
            this.bmi = value;
            updateIndicator();
        }
    }

    // 计算指示器位置比例
    private float clampRatio(float start, float end, float value) {
        float ratio = (value - start) / (end - start);
        // Clamping keeps the icon inside its segment. For example, bmi 50 in the last range gives
        // (50-40)/4.4 ≈ 2.27, which is cut to 1, and a negative bmi gives 0.
        if (ratio > 1) {
            ratio = 1;
        } else if (ratio < 0) {
            ratio = 0;
        }
        return ratio;
    }
}
