/*
 * Covers the Google Fit switch in the secondary settings. The first test adds
 * SettingSecondaryFragment to a bare FragmentActivity and turns the switch on through the
 * grant-scopes activity result. It then tries turning it off twice, cancelling the confirm dialog
 * the first time and accepting it the second. The second test reaches the same switch from the
 * main screen, with height and weight already stored in the Fitness history. It waits for those
 * values to reach the training report for today. The @After method revokes sign-in, clears the
 * permission flag and empties FitStore, so a grant from one test does not carry into the next.
 */
package com.dorvinia.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.SwitchCompat;

import com.galdedor.utils.GoogleFitUtils;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.fitness.FitStore;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.raltania.db.TrainingReportManager;
import com.raltania.db.UserInfo;
import com.zenrevo.main.MainActivity1;
import com.google.android.gms.auth.api.signin.GrantScopesActivity;

import health.male.female.care.fitness.R;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * Turning the switch on asks Fit's permission and sets the flag GoogleFitUtils reads; turning it
 * off asks first, and cancelling keeps Fit on.
 */
@RunWith(RobolectricTestRunner.class)
public class GoogleFitSwitchTest {

    @After
    public void forgetFit() {
        GoogleSignIn.revokeAll(RuntimeEnvironment.getApplication());
        GoogleFitUtils.INSTANCE.setGoogleFitPermission(RuntimeEnvironment.getApplication(), false);
        FitStore.clear();
    }

    @Test
    public void switchOnGrantsAndOffAsksFirst() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, SettingSecondaryFragment.newInstance()).commitNow();
        SwitchCompat fit = host.findViewById(R.id.me_switch_google_fit);
        assertFalse(fit.isChecked());

        fit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Turning the switch on starts the scope request for a result. The request's activity is
        // built, then RESULT_OK is delivered back to the host, as if the user had granted.
        ShadowActivity.IntentForResult request = shadowOf(host).getNextStartedActivityForResult();
        Robolectric.buildActivity(GrantScopesActivity.class, request.intent).setup();
        shadowOf(host).receiveResult(request.intent, Activity.RESULT_OK, null);
        assertTrue(GoogleFitUtils.hasGoogleFitPermission(host));
        assertTrue(fit.isChecked());

        fit.performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Cancelling the confirm dialog must leave both the switch and the stored flag on.
        confirm.cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fit.isChecked());
        assertTrue(GoogleFitUtils.hasGoogleFitPermission(host));

        fit.performClick();
        confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Only the positive button actually turns Fit off and clears the flag.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(GoogleFitUtils.hasGoogleFitPermission(host));
        assertFalse(fit.isChecked());
    }

    @Test
    public void grantingFitBringsItsHeightAndWeightToTheReport() throws Exception {
        MainActivity1 main = Robolectric.buildActivity(MainActivity1.class,
                MainActivity1.newIntent(RuntimeEnvironment.getApplication(), 3)).setup().get();
        main.findViewById(R.id.me_item_settings).performClick();
        long now = System.currentTimeMillis();
        // Both points are timestamped one day back, so they are already in the history when the
        // grant triggers the import.
        Fitness.getHistoryClient(main, null).insertData(point(DataType.TYPE_HEIGHT, Field.FIELD_HEIGHT, 1.8f, now - 86400000L));
        Fitness.getHistoryClient(main, null).insertData(point(DataType.TYPE_WEIGHT, Field.FIELD_WEIGHT, 81f, now - 86400000L));

        main.findViewById(R.id.me_switch_google_fit).performClick();
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        Robolectric.buildActivity(GrantScopesActivity.class, request.intent).setup();
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, null);
        UserInfo today = null;
        // The import runs in the background, so the test polls the report for today up to 50 times
        // at 100 ms each, about five seconds. If nothing arrives, today stays null and the
        // assertions below fail.
        for (int i = 0; i < 50 && today == null; i++) {
            Thread.sleep(100);
            today = TrainingReportManager.instance.getUserInfoForDay(Calendar.getInstance());
        }
        // A height of 1.8 stored in Fit is read back as 180 in the report, while the weight of 81
        // passes through unchanged.
        assertEquals(180f, today.getHeight(), 0.01f);
        assertEquals(81f, today.getWeight(), 0.01f);
    }

    /**
     * Builds a DataSet holding one point of the given type, with the float field set to the value
     * at the given time in milliseconds.
     */
    private static DataSet point(DataType type, Field field, float value, long time) {
        DataSet set = DataSet.create(new DataSource.Builder().setDataType(type).build());
        DataPoint p = set.createDataPoint().setTimestamp(time, TimeUnit.MILLISECONDS);
        p.getValue(field).setFloat(value);
        set.add(p);
        return set;
    }
}
