package com.quadavel.complete;

import static com.veltanex.TestUi.findButton;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.dorvinia.setting.SettingSecondaryFragment;
import com.dorvinia.share.ShareActivity1;
import com.galdedor.utils.GoogleFitUtils;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GrantScopesActivity;
import com.google.android.gms.fitness.FitStore;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.quadavel.course.CourseManager;

import health.male.female.care.fitness.R;

import java.io.InputStream;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * The workout-complete screen as the player opens it: the feel tabs, the snapshot share, the share
 * menu, back through the ad placement 1009, and the session written to Google Fit.
 */
@RunWith(RobolectricTestRunner.class)
public class CompleteActivity1Test {

    private static CompleteActivity1 open() {
        Activity player = Robolectric.buildActivity(Activity.class).setup().get();
        CompleteActivity1.start(player, CourseManager.getInstance().findCourse(1).getSchedules().get(0), 2, 95, 78f);
        Intent intent = Shadows.shadowOf(player).getNextStartedActivity();
        CompleteActivity1 activity = Robolectric.buildActivity(CompleteActivity1.class, intent).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void eachFeelTabSelectsItself() {
        CompleteActivity1 activity = open();
        ShadowDialog.getLatestDialog().dismiss();
        View[] tabs = {activity.findViewById(R.id.complete_tab_first),
                activity.findViewById(R.id.complete_tab_second), activity.findViewById(R.id.complete_tab_third)};
        for (View tapped : tabs) {
            tapped.performClick();
            for (View tab : tabs) {
                assertEquals(tab == tapped, tab.isSelected());
            }
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void snapshotGoesToTheChooserThroughTheFileProvider() throws Exception {
        forgetShareRoots();
        CompleteActivity1 activity = open();
        ShadowDialog.getLatestDialog().dismiss();
        // No share app is installed, so the first icon is "more".
        activity.findViewById(R.id.complete_share_list).findViewById(R.id.img_1).performClick();
        Intent chooser = null;
        for (int i = 0; i < 100 && chooser == null; i++) {
            // The snapshot is written on the background pool.
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            chooser = Shadows.shadowOf(activity).getNextStartedActivity();
        }
        Uri image = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", image.getScheme());
        assertEquals(activity.getPackageName() + ".share", image.getAuthority());
        try (InputStream in = activity.getContentResolver().openInputStream(image)) {
            assertNotNull(BitmapFactory.decodeStream(in));
        }
    }

    @Test
    public void shareMenuOpensTheFinishShare() {
        CompleteActivity1 activity = open();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.action_share, 0);
        Intent share = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareActivity1.class.getName(), share.getComponent().getClassName());
        assertEquals("finish_share_c", share.getStringExtra("share_action"));
        assertEquals("2", share.getStringExtra("share_times"));
    }

    @Test
    public void backShowsTheAdThenFinishes() {
        CompleteActivity1 activity = open();
        ShadowDialog.getLatestDialog().dismiss();
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        findButton(ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    /** FileProvider keeps its roots per process; each test has its own data folder. */
    private static void forgetShareRoots() {
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
    }

    @After
    public void forgetFit() {
        forgetShareRoots();
        GoogleSignIn.revokeAll(RuntimeEnvironment.getApplication());
        GoogleFitUtils.INSTANCE.setGoogleFitPermission(RuntimeEnvironment.getApplication(), false);
        FitStore.clear();
    }

    @Test
    public void sessionGoesToGoogleFitWhenFitIsOn() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, SettingSecondaryFragment.newInstance()).commitNow();
        host.findViewById(R.id.me_switch_google_fit).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult request = Shadows.shadowOf(host).getNextStartedActivityForResult();
        Robolectric.buildActivity(GrantScopesActivity.class, request.intent).setup();
        Shadows.shadowOf(host).receiveResult(request.intent, Activity.RESULT_OK, null);

        open();
        List<DataPoint> kcal = FitStore.read(DataType.TYPE_CALORIES_EXPENDED, 0, Long.MAX_VALUE);
        for (int i = 0; i < 50 && kcal.isEmpty(); i++) {
            Thread.sleep(100);
            kcal = FitStore.read(DataType.TYPE_CALORIES_EXPENDED, 0, Long.MAX_VALUE);
        }
        assertEquals(78f, kcal.get(0).getValue(Field.FIELD_CALORIES).asFloat(), 0f);
    }
}
