/*
 * Moves a star view to each point the Bezier animator produces, setting its x and y on every
 * frame.
 */
package com.galdedor.widget;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.View;

class StarPathUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final HealthSignInStarAnimView1 starView;
    final View star;

    StarPathUpdateListener(HealthSignInStarAnimView1 starView, View star) {
        this.starView = starView;
        this.star = star;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast relies on the animator being built with ofObject over PointF start and end
        // values.
        PointF p = (PointF) animation.getAnimatedValue();
        star.setX(p.x);
        star.setY(p.y);
    }
}
