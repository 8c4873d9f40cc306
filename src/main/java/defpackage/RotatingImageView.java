/*
 * Image view that spins continuously about its center. The constructor builds a linear 0 to 360
 * degree rotation that repeats without end and starts it. setVisibility restarts the rotation
 * whenever the view becomes visible and stops it otherwise.
 */
package defpackage;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

public class RotatingImageView extends AppCompatImageView {

    private Animation rotateAnimation;

    /**
     * One full turn per 1000 ms. It is read only while the animation is built, so changing it
     * later does not alter the running rotation.
     */
    private int duration = 1000;

    public RotatingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAnimation();
    }

    private void initAnimation() {
        rotateAnimation = new RotateAnimation(
                0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setDuration(duration);
        rotateAnimation.setRepeatCount(RotateAnimation.INFINITE);
        rotateAnimation.setFillAfter(true);

        startAnimation(rotateAnimation);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Clearing first makes the rotation restart cleanly. INVISIBLE and GONE both stop the
        // animation.
        if (visibility == VISIBLE) {
            clearAnimation();
            startAnimation(rotateAnimation);
        } else {
            clearAnimation();
        }
    }
}
