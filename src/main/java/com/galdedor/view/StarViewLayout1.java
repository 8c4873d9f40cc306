/*
 * Horizontal row, built in the constructor, of five identical star images, each unselected and
 * tagged with its position.
 */
package com.galdedor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import health.male.female.care.fitness.R;

public class StarViewLayout1 extends LinearLayout {
    /**
     * One static LayoutParams instance is shared by every star of every instance, so changing it
     * for one star changes it for all of them.
     */
    private final static LayoutParams starLayoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    public StarViewLayout1(Context context) {
        this(context, null);
    }

    public StarViewLayout1(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StarViewLayout1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addStars();
    }

    private void addStars() {
        setOrientation(LinearLayout.HORIZONTAL);

        for (int i = 0; i < 5; i++) {
            ImageView star = createStar(i);
            addView(star, starLayoutParams);
        }
    }

    private ImageView createStar(int i) {
        ImageView star = new ImageView(getContext());


        // The tag is the star's 0-based position, 0 through 4 from left to right.
        star.setTag(i);
        star.setSelected(false);
        // FIT_XY stretches the drawable to the star's bounds and ignores its aspect ratio.
        star.setScaleType(ImageView.ScaleType.FIT_XY);
        star.setImageDrawable(getResources().getDrawable(R.drawable.bo));
        return star;
    }
}
