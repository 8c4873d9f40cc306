/*
 * Updates the title TextView with a formatted CalendarDay, sliding and fading the old text out and
 * the new text in when the month or year changes. setDate chooses between an instant update and an
 * animated one, and animateContentOut performs either after cancelling any running animation; for
 * animated changes its nested listener starts the incoming half once the outgoing half ends.
 * currentDay and lastUpdateTime are shared between these calls, and setCurrentDay lets the owner
 * set the reference day before a change.
 */
package com.galdedor.widget.calendarview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewPropertyAnimator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.TextView;

import unnamed.CalendarDayFormatter;

/**
 * Helper class to animate the date text in the title view
 */
class DateTextAnimator {

    private CalendarDayFormatter formatter = CalendarDayFormatter.DEFAULT;

    private final TextView textView;

    /**
     * Fixed at 400 ms; an update that comes sooner than this after the previous one takes the
     * instant, non-animated path in setDate.
     */
    private final int animationDuration;

    /**
     * Half of the platform's short animation time, used for each of the out and in phases; for a
     * short time of 200 ms each phase runs 100 ms.
     */
    private final int animationHalfDuration;

    private final Interpolator interpolator = new DecelerateInterpolator(2f);

    /**
     * Slide distance of 20 dp converted to pixels, e.g. 40 px at a display density of 2.
     */
    private final int offset;

    // 1 animates horizontally, any other value vertically
    private int orientation = 0;

    /**
     * Wall-clock time of the last text change, compared with animationDuration in setDate.
     */
    private long lastUpdateTime = 0;

    /**
     * Day currently shown; animateContentOut compares it with the new day to pick the slide
     * direction.
     */
    private CalendarDay currentDay = null;

    public DateTextAnimator(TextView view) {
        this.textView = view;

        Resources res = view.getResources();
        this.animationDuration = 400;
        this.animationHalfDuration = res.getInteger(android.R.integer.config_shortAnimTime) / 2;

        offset = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 20, res.getDisplayMetrics());
    }

    public void setDate(CalendarDay day) {
        final long now = System.currentTimeMillis();

        // A null day leaves the title unchanged.
        if (day == null) {
            return;
        }

        // Without text yet, or when the last change was too recent, change without animation
        if (TextUtils.isEmpty(textView.getText()) || now - lastUpdateTime < animationDuration) {
            animateContentOut(now, day, false);
        }

        // Animates only when the month or year differs; a new day in the same month leaves the
        // text as it is. After the instant path above currentDay already equals day, so this
        // branch is then skipped.
        if (!day.equals(currentDay) && (day.getYear() != currentDay.getYear() ||
                day.getMonth() != currentDay.getMonth())) {
            animateContentOut(now, day, true);

            return;
        }
    }

    private void animateContentOut(final long now, final CalendarDay day,
                                   final boolean animate) {
        // Cancelling and restoring position and opacity first means a change that arrives
        // mid-animation starts from a settled view.
        textView.animate().cancel();
        setTranslation(textView, 0);
        textView.setAlpha(1);

        lastUpdateTime = now;
        final CharSequence text = formatter.format(day);
        if (animate) {
            // With offset 40, moving to an earlier day gives +40: the old text slides to -40 while
            // fading, and the new text starts at +40 and slides back to 0; a later day mirrors
            // this.
            final int translation = offset * (currentDay.isAfter(day) ? 1 : -1);

            final ViewPropertyAnimator animator = textView.animate();
            if (orientation == 1) {
                animator.translationX(translation * -1);
            } else {
                animator.translationY(translation * -1);
            }

            animator.alpha(0f)
                    .setDuration(animationHalfDuration)
                    .setInterpolator(interpolator)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // Bring the new text in from the opposite side
                            setTranslation(textView, translation);
                            // The text is swapped only after the outgoing half ends, while the
                            // view is fully transparent.
                            textView.setText(text);

                            final ViewPropertyAnimator inAnimator = textView.animate();
                            if (orientation == 1) {
                                inAnimator.translationX(0);
                            } else {
                                inAnimator.translationY(0);
                            }
                            // The listener is cleared so the end of this incoming phase does not
                            // run the swap again.
                            inAnimator.alpha(1f)
                                    .setDuration(animationHalfDuration)
                                    .setInterpolator(interpolator)
                                    .setListener(null)
                                    .start();
                        }
                    })
                    .start();
        } else {
            textView.setText(text);
        }
        // Set right away rather than when the animation ends, so the next call compares against
        // the new day.
        currentDay = day;
    }

    private void setTranslation(TextView textView, int value) {
        if (this.orientation == 1) {
            textView.setTranslationX(value);
        } else {
            textView.setTranslationY(value);
        }
    }

    public void setFormatter(CalendarDayFormatter formatter) {
        // Null restores the default formatter, so formatter is never null.
        this.formatter = formatter == null ? CalendarDayFormatter.DEFAULT : formatter;
    }

    /**
     * Read each time a translation is applied, so a change made mid-animation also affects the
     * incoming phase.
     */
    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public void setCurrentDay(CalendarDay day) {
        this.currentDay = day;
    }

}
