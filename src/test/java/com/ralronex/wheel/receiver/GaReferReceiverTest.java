/*
 * Sends the Play install-referrer broadcast with a referrer string and reads the outcome from
 * BuyUserStore after draining the looper that delivers it. Each test first clears the buy flag so
 * a value left by a previous test cannot decide the result.
 */
package com.ralronex.wheel.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.BuyUserStore;

@RunWith(RobolectricTestRunner.class)
public class GaReferReceiverTest {

    private static void installReferrer(String referrer) {
        RuntimeEnvironment.getApplication().sendBroadcast(
                new Intent("com.android.vending.INSTALL_REFERRER").putExtra("referrer", referrer));
        // Broadcasts are delivered on the main looper, so idle runs the receiver before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void googlePlayReferrerMakesASecondTierOrganicInstall() {
        BuyUserStore.setBuyUser(false);
        // A google-play source with organic medium sets the second-tier flag and the media source
        // but leaves the buy flag false.
        installReferrer("utm_source=google-play&utm_medium=organic");
        assertFalse(BuyUserStore.isBuyUser());
        assertTrue(BuyUserStore.isSecondBuyUser());
        assertEquals("organic", BuyUserStore.getMediaSource());
    }

    @Test
    public void gaServerToServerReferrerMakesABuyUser() {
        BuyUserStore.setBuyUser(false);
        installReferrer("utm_source=ga_s2s&utm_campaign=spring");
        assertTrue(BuyUserStore.isBuyUser());
        assertEquals("ga_s2s", BuyUserStore.getMediaSource());
    }
}
