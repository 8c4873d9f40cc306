package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.calleto.android.PreferencesCache;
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
        ReflectionHelpers.setStaticField(AdManager.class, "instance", null);
        ReflectionHelpers.setStaticField(com.mopub.mobileads.ConsentGate.class, "started", false);
        // The cached preference stores outlive each test's application: start from empty ones.
        ((java.util.Map<?, ?>) ReflectionHelpers.getStaticField(PreferencesCache.class, "stores")).clear();
    }

    /** Opens the app at its launcher screen and returns the consent dialog shown over it. */
    private static Dialog consentDialogOverSplash() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = null;
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown instanceof ConsentDialog) {
                dialog = shown;
            }
        }
        assertTrue(dialog != null && dialog.isShowing());
        return dialog;
    }

    @Test
    public void consentDialogWhereGdprAppliesStoresTheAcceptedChoice() {
        Dialog dialog = consentDialogOverSplash();
        assertFalse(ConsentManager.isConsentGiven());
        dialog.findViewById(R.id.consent_accept).performClick();

        assertTrue(ConsentManager.isConsentGiven());
        assertTrue(ConsentManager.isPersonalAdsAllowed());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void declineTurnsPersonalAdsOffWithoutRecordingConsent() {
        Dialog dialog = consentDialogOverSplash();
        dialog.findViewById(R.id.consent_decline).performClick();

        assertFalse(ConsentManager.isPersonalAdsAllowed());
        assertFalse(ConsentManager.isConsentGiven());
        assertFalse(dialog.isShowing());
    }
}
