/*
 * Removes a star from its star layout once its fall animation ends, so finished stars don't build
 * up as children.
 */
package com.galdedor.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class StarRemoveListener extends AnimatorListenerAdapter {
    final HealthSignInStarAnimView1 starView;
    final View star;

    StarRemoveListener(HealthSignInStarAnimView1 starView, View star) {
        this.starView = starView;
        this.star = star;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // onAnimationEnd also fires after a cancel, so a cancelled star is removed as well.
        starView.removeView(star);
    }
}
