package com.dorvinia.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.zenrevo.main.MainActivity1;

import health.male.female.care.fitness.R;

import java.util.concurrent.CountDownLatch;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.AccountManager;
import unnamed.BackgroundExecutor;
import unnamed.SubsCheckServer;

/** Me -> Settings -> Restore purchases reads the owned subscriptions again; the server check may end one. */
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
    public void serverCheckEndsASubscriptionBillingNoLongerOwns() throws Exception {
        SubsCheckServer.start();
        BillingClient.setPaidForTest(true);
        MainActivity1 main = openSettings();
        AccountManager.getInstance().purchase(main, "sku_month", BillingClient.SkuType.SUBS, "me");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AccountManager.getInstance().isVip());

        // The check goes out (held back on the app's background pool) after the subscription lapses.
        CountDownLatch hold = new CountDownLatch(1);
        for (int i = 0; i < 2; i++) {
            BackgroundExecutor.execute(() -> {
                try {
                    hold.await();
                } catch (InterruptedException ignored) {
                }
            });
        }
        main.findViewById(R.id.me_item_restore).performClick();
        assertTrue(AccountManager.getInstance().isVip());
        BillingClient.setPaidForTest(false);
        hold.countDown();
        for (int i = 0; i < 250 && AccountManager.getInstance().isVip(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(AccountManager.getInstance().isVip());
    }
}
