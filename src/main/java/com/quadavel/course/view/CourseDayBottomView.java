/*
 * Switches the course screen's bottom bar between a start button and an unlock group, and passes
 * each button tap on to the bound listener. Until bind has been called with a schedule and a
 * listener, schedule or listener is null and onClick does nothing. The lock decision combines a
 * plan-wide lock reported by the listener with the course's paid and state flags and the day's
 * free flag. The same decision also sets trackingSource.
 */
package com.quadavel.course.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import health.male.female.care.fitness.R;

import unnamed.Course;
import unnamed.CourseSchedule;

/**
 * Bottom bar of the course screen: the start button for an open day, or the subscription and
 * reward-ad buttons for a day locked by payment.
 */
public class CourseDayBottomView extends FrameLayout implements View.OnClickListener {
    private View startButton;
    private View unlockLayout;
    private View monthlyButton;
    private View annualButton;
    private View moreButton;
    private View adButton;
    private CourseSchedule schedule;
    private CourseViewListener listener;
    /**
     * 0 while the start button shows, 1 while the unlock buttons show.
     */
    private int trackingSource;

    public CourseDayBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.course_day_bottom_view, this);
        startButton = findViewById(R.id.course_bottom_start);
        unlockLayout = findViewById(R.id.course_bottom_unlock);
        monthlyButton = findViewById(R.id.course_bottom_monthly);
        annualButton = findViewById(R.id.course_bottom_annual);
        moreButton = findViewById(R.id.course_bottom_more);
        adButton = findViewById(R.id.course_bottom_ad);
        startButton.setOnClickListener(this);
        monthlyButton.setOnClickListener(this);
        annualButton.setOnClickListener(this);
        moreButton.setOnClickListener(this);
        adButton.setOnClickListener(this);
    }

    public void bind(CourseSchedule schedule, CourseViewListener listener) {
        this.schedule = schedule;
        this.listener = listener;
        // Example: a paid course shows the start button on a free day and the unlock buttons on
        // its other days, unless the listener locks the whole plan.
        boolean locked = isLocked(schedule, listener);
        trackingSource = locked ? 1 : 0;
        startButton.setVisibility(locked ? GONE : VISIBLE);
        unlockLayout.setVisibility(locked ? VISIBLE : GONE);
    }

    private static boolean isLocked(CourseSchedule schedule, CourseViewListener listener) {
        // The plan-wide lock wins even for a null schedule or a free day.
        if (listener != null && listener.isPlanLocked()) {
            return true;
        }
        // With no schedule nothing is locked, and getCourse is called only for a real schedule.
        if (schedule == null) {
            return false;
        }
        Course course = schedule.getCourse();
        // Requires every schedule to carry its course; state 1 locks non-free days just as the
        // paid flag does.
        return (course.isPaid() || course.state() == 1) && !schedule.isFree();
    }

    public int getTrackingSource() {
        return trackingSource;
    }

    @Override
    public void onClick(View view) {
        // Taps that come before bind, or after binding a null schedule, are dropped.
        if (listener == null || schedule == null) {
            return;
        }
        if (view == startButton) {
            listener.onScheduleStart(schedule);
        } else if (view == monthlyButton) {
            listener.onSubscriptionChoice(schedule, 0);
        } else if (view == annualButton) {
            listener.onSubscriptionChoice(schedule, 1);
        } else if (view == moreButton) {
            listener.onSubscriptionChoice(schedule, 2);
        } else if (view == adButton) {
            // The ad button reports the day as confirmed, and the listener decides what the unlock
            // does.
            listener.onScheduleConfirmed(schedule);
        }
    }
}
