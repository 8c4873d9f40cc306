package com.dorvinia.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.veltanex.TestUi;
import com.zenrevo.main.MainActivity1;

import health.male.female.care.fitness.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.AccountManager;
import unnamed.SubsCheckServer;

/** Me -> Settings -> Restore purchases reads the owned subscriptions again; the server check's stand-in refuses every one. */
@RunWith(RobolectricTestRunner.class)
public class RestorePurchasesTest {

    @After
    public void unpaid() {
        BillingClient.setPaidForTest(false);
    }

    private static MainActivity1 openSettings() {
        MainActivity1 main = Robolectric.buildActivity(MainActivity1.class,
                MainActivity1.newIntent(RuntimeEnvironment.getApplication(), 3)).setup().get();
        main.findViewById(R.id.me_item_settings).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void restoreWithNothingOwnedSaysSo() {
        openSettings().findViewById(R.id.me_item_restore).performClick();
        assertFalse(AccountManager.getInstance().isVip());
        assertEquals("No subscription found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void serverCheckRefusalEndsVip() throws Exception {
        SubsCheckServer.start();
        BillingClient.setPaidForTest(true);
        MainActivity1 main = openSettings();
        AccountManager.getInstance().purchase(main, "sku_month", BillingClient.SkuType.SUBS, "me");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AccountManager.getInstance().isVip());

        // Billing still owns the subscription; the server check goes out on the app's background pool
        // and its answer, posted to the main thread, refuses it.
        main.findViewById(R.id.me_item_restore).performClick();
        assertTrue(AccountManager.getInstance().isVip());
        TestUi.waitFor(() -> !AccountManager.getInstance().isVip());
        assertFalse(AccountManager.getInstance().isVip());
    }
}
