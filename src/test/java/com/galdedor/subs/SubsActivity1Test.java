package com.galdedor.subs;

import static com.veltanex.TestUi.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.android.billingclient.api.BillingClient;
import com.appsflyer.AppsFlyerLib;
import com.quadavel.course.CourseManager;

import health.male.female.care.fitness.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AccountManager;
import unnamed.Course;
import unnamed.VipCourseManager;

/**
 * The plan guide leads an unpaid user to the subscription screen; buying only works when the test
 * itself lets the billing stand-in pay, and then the VIP course is created.
 */
@RunWith(RobolectricTestRunner.class)
public class SubsActivity1Test {

    @After
    public void unpaid() {
        BillingClient.setPaidForTest(false);
    }

    /** After a training (CourseActivity1, from 1) the guide shows; its button opens the screen. */
    private SubsActivity1 openFromGuide() {
        Activity course = Robolectric.buildActivity(Activity.class).setup().get();
        SubsGuideManager.INSTANCE.shouldShowGuide(course, 1);
        assertTrue(SubsGuideManager.INSTANCE.shouldShowGuide(course, 1));
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_plan_guide_btn).performClick();
        Intent intent = shadowOf(course).getNextStartedActivity();
        assertEquals(SubsActivity1.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SubsActivity1.class, intent).setup().get();
    }

    @Test
    public void unpaidBuyStaysLocked() {
        SubsActivity1 subs = openFromGuide();
        subs.findViewById(R.id.subs_btn_buy).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        subs.findViewById(R.id.subs_close).performClick();

        assertTrue(subs.isFinishing());
        assertFalse(AccountManager.getInstance().isVip());
        assertEquals(View.GONE, subs.findViewById(R.id.subs_vip_badge).getVisibility());
        assertEquals(View.INVISIBLE, subs.findViewById(R.id.subs_progress).getVisibility());
    }

    @Test
    public void paidBuyUnlocksAndCreatesVipCourse() throws Exception {
        BillingClient.setPaidForTest(true);
        // The course screen's "unlock" choice opens the screen this way.
        Activity courseScreen = Robolectric.buildActivity(Activity.class).setup().get();
        SubsActivity1.start(courseScreen, "f_ad_unlock");
        SubsActivity1 subs = Robolectric.buildActivity(SubsActivity1.class,
                shadowOf(courseScreen).getNextStartedActivity()).setup().get();
        subs.findViewById(R.id.subs_btn_second).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> subs.findViewById(R.id.subs_progress).getVisibility() != View.VISIBLE);

        assertTrue(AccountManager.getInstance().isVip());
        assertTrue(AppsFlyerLib.getInstance().getTrackedEvents().contains("subscription_success"));
        assertEquals(View.VISIBLE, subs.findViewById(R.id.subs_vip_badge).getVisibility());
        Course course = CourseManager.getInstance().findCourse(VipCourseManager.VIP_COURSE_ID);
        assertNotNull(course);
        assertEquals(2, course.getType());
        // A refresh on the next resume finds the bought subscription in billing.
        AccountManager.getInstance().refresh();
        assertTrue(AccountManager.getInstance().isVip());
    }
}
