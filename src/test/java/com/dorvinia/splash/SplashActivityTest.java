/*
 * Tests SplashActivity for two kinds of user. launch builds the splash from the package's launcher
 * intent. nextScreen runs the main looper and, when an interstitial dialog is showing, checks that
 * nothing has started yet and clicks the dialog's close control. It then returns the activity the
 * splash started. A new user toggles the policy checkbox, opens the policy link and enters. An
 * agreed user is sent on after the looper clock moves 2100 ms.
 */
package com.dorvinia.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.zenrevo.main.MainActivity1;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import health.male.female.care.fitness.R;
import unnamed.AppDataManager;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private static SplashActivity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
    }

    /** The next screen; an interstitial shown first (ad 1001 ready) is closed like a user does. */
    private static Intent nextScreen(SplashActivity splash) {
        shadowOf(Looper.getMainLooper()).idle();
        Dialog ad = ShadowDialog.getLatestDialog();
        if (ad != null && ad.isShowing()) {
            assertNull(shadowOf(splash).peekNextStartedActivity());
            ViewGroup content = ad.getWindow().getDecorView().findViewById(android.R.id.content);
            ViewGroup box = (ViewGroup) content.getChildAt(0);
            // The close control is taken as the last child of the dialog's first content view.
            box.getChildAt(box.getChildCount() - 1).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void newUserAgreesOnThePolicyPromptAndEnters() {
        // Writing the flag as false makes the policy prompt appear even if an earlier run agreed.
        AppDataManager.getInstance().getPrefs().putBooleanNow("key_policy_agreed", false);
        SplashActivity splash = launch();
        assertEquals(View.VISIBLE, splash.findViewById(R.id.splash_policy_group).getVisibility());
        View checkbox = splash.findViewById(R.id.splash_btn_checkbox);
        Button enter = splash.findViewById(R.id.splash_enter_btn);
        assertTrue(enter.isEnabled());
        // The checkbox starts ticked. One click disables enter and a second click enables it
        // again.
        checkbox.performClick();
        assertFalse(enter.isEnabled());
        checkbox.performClick();
        assertTrue(enter.isEnabled());

        splash.findViewById(R.id.splash_txt_policy).performClick();
        Intent browser = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://app-privacy.example/policy", browser.getDataString());

        enter.performClick();
        assertTrue(AppDataManager.getInstance().isPolicyAgreed());
        assertEquals(MainActivity1.class.getName(), nextScreen(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void agreedUserGoesOnWhenTheBackgroundZoomEnds() {
        // recordSplashStart is called before launch, so the splash takes the path without the
        // prompt and with the policy group invisible.
        AppDataManager.getInstance().recordSplashStart();
        SplashActivity splash = launch();
        assertEquals(View.INVISIBLE, splash.findViewById(R.id.splash_policy_group).getVisibility());
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Nothing starts until the zoom ends. Moving the looper clock 2100 ms lets it finish and
        // hand over to the main screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertEquals(MainActivity1.class.getName(), nextScreen(splash).getComponent().getClassName());
    }
}
