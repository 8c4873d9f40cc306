package com.dorvinia.setting;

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
import com.google.android.gms.auth.api.signin.GrantScopesActivity;

import health.male.female.care.fitness.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * Turning the switch on asks Fit's permission and sets the flag GoogleFitUtils reads; turning it
 * off asks first, and cancelling keeps Fit on.
 */
@RunWith(RobolectricTestRunner.class)
public class GoogleFitSwitchTest {

    @Test
    public void switchOnGrantsAndOffAsksFirst() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, SettingSecondaryFragment.newInstance()).commitNow();
        SwitchCompat fit = host.findViewById(R.id.me_switch_google_fit);
        assertFalse(fit.isChecked());

        fit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult request = shadowOf(host).getNextStartedActivityForResult();
        Robolectric.buildActivity(GrantScopesActivity.class, request.intent).setup();
        shadowOf(host).receiveResult(request.intent, Activity.RESULT_OK, null);
        assertTrue(GoogleFitUtils.hasGoogleFitPermission(host));
        assertTrue(fit.isChecked());

        fit.performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.cancel();
        assertTrue(fit.isChecked());
        assertTrue(GoogleFitUtils.hasGoogleFitPermission(host));

        fit.performClick();
        confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertFalse(GoogleFitUtils.hasGoogleFitPermission(host));
        assertFalse(fit.isChecked());
    }
}
