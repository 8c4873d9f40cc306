package unnamed;

import android.content.Context;

import health.male.female.care.fitness.R;

/**
 * The picture of a course by its type: kind 1 is the banner of the course screen, any other kind
 * the row of the plan tab.
 */
public class CourseImageResolver {

    public static int resolveImage(Context context, Course course, int kind) {
        switch (course.getType()) {
            case 1:
                return kind == 1 ? R.drawable.course_banner_special : R.drawable.course_img_special;
            case 2:
                return kind == 1 ? R.drawable.course_banner_diy : R.drawable.course_img_diy;
            default:
                return kind == 1 ? R.drawable.course_banner_free : R.drawable.course_img_free;
        }
    }
}
