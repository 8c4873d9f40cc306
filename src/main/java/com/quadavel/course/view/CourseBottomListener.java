package com.quadavel.course.view;

import unnamed.CourseSchedule;

/**
 * Told by the day strip which day is shown and whether it is locked.
 */
public interface CourseBottomListener {
    void onScheduleSelected(CourseSchedule schedule, boolean isLock);
}
