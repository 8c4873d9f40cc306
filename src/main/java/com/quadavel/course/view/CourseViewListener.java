package com.quadavel.course.view;

import unnamed.CourseSchedule;

/**
 * The actions of the course bottom bar: start the day, buy a subscription (0 monthly, 1 annual,
 * 2 the subscription screen) or unlock the day by a reward ad.
 */
public interface CourseViewListener {
    void onScheduleStart(CourseSchedule schedule);

    void onSubscriptionChoice(CourseSchedule schedule, int type);

    void onScheduleConfirmed(CourseSchedule schedule);

    boolean isPlanLocked();
}
