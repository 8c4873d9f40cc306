package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.dorvinia.splash.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import health.male.female.care.fitness.R;

/** A locale without a country is one where GDPR applies, as the consent flow decides. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en")
public class ConsentTest {

    @Before
    public void freshConsentManager() {
        ReflectionHelpers.setStaticField(ConsentManager.class, "instance", null);
        ReflectionHelpers.setStaticField(com.mopub.mobileads.c.class, "started", false);
    }

    @Test
    public void consentDialogWhereGdprAppliesStoresTheAcceptedChoice() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ConsentDialog);
        assertFalse(ConsentManager.isConsentGiven());
        dialog.findViewById(R.id.consent_accept).performClick();

        assertTrue(ConsentManager.isConsentGiven());
        assertTrue(ConsentManager.isPersonalAdsAllowed());
        assertFalse(dialog.isShowing());
    }
}
