/*
 * Starts CustomPlanActivity1 from a host in mode 3, answers its three pager pages, and checks
 * three results: the screen finishes, it opens CourseActivity1, and a course is listed under the
 * VIP course id. The click helper looks for the page the pager currently shows, since the pager
 * also keeps neighbouring pages as children.
 */
package com.raltania.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.quadavel.course.CourseActivity1;
import com.quadavel.course.CourseManager;

import health.male.female.care.fitness.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import unnamed.Course;
import unnamed.VipCourseManager;

/**
 * From the me tab's free mode (3): choosing a part, the days and the level makes the custom
 * course, which the plan tab lists and the course screen opens.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomPlanActivity1Test {

    /**
     * Falls back to the last child, then reads each child's layout-params position field through
     * reflection and keeps the child whose position equals the current item.
     */
    private static void click(ViewPager pager, int id) {
        View page = pager.getChildAt(pager.getChildCount() - 1);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            if ((int) ReflectionHelpers.getField(child.getLayoutParams(), "position") == pager.getCurrentItem()) {
                page = child;
            }
        }
        page.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void answersBecomeCourse() throws InterruptedException {
        Activity me = Robolectric.buildActivity(Activity.class).setup().get();
        CustomPlanActivity1.start(me, 3);
        CustomPlanActivity1 plan = Robolectric.buildActivity(CustomPlanActivity1.class,
                shadowOf(me).getNextStartedActivity()).setup().get();
        ViewPager pager = plan.findViewById(R.id.custom_plan_pager);

        click(pager, R.id.btn_belly);
        assertEquals(1, pager.getCurrentItem());
        // Each answer moves the pager one page: the part answer to 1, the next to 2.
        click(pager, R.id.btn_two);
        assertEquals(2, pager.getCurrentItem());
        click(pager, R.id.btn_three);
        // After the last answer the course is built later than one drain, so the test polls up to
        // 250 times at 20 ms until the screen finishes.
        for (int i = 0; i < 250 && !plan.isFinishing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(plan.isFinishing());
        Intent opened = shadowOf(plan).getNextStartedActivity();
        assertEquals(CourseActivity1.class.getName(), opened.getComponent().getClassName());
        Course course = CourseManager.getInstance().findCourse(VipCourseManager.VIP_COURSE_ID);
        assertNotNull(course);
        assertTrue(CourseManager.getInstance().getCourses().contains(course));
        assertEquals(2, course.getType());
        // The plan's string form follows from the three answers given above.
        assertEquals("belly_1_2", VipCourseManager.getInstance().getPlan().toString());
    }
}
