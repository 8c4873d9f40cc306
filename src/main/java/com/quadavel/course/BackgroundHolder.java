package com.quadavel.course;

/**
 * Holds what the course screens share: the course-id extra key and the course repository.
 */
public class BackgroundHolder {
    private static final String EXTRA_KEY = "extra_course_id";

    public static String getExtraKey() {
        return EXTRA_KEY;
    }

    public static CourseManager getCourseRepository() {
        return CourseManager.getInstance();
    }
}
