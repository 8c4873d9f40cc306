package com.bumptech.glide.load;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calleto.android.PreferencesCache;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import unnamed.AdRequestConfig;

@RunWith(RobolectricTestRunner.class)
public class RequestGateTest {

    @Before
    public void emptyStores() {
        // The cached preference stores (where the gates count) outlive each test's application: start from empty ones.
        ((java.util.Map<?, ?>) ReflectionHelpers.getStaticField(PreferencesCache.class, "stores")).clear();
    }

    @Test
    public void retryGateRefusesPastItsCap() {
        AdRequestConfig config = new AdRequestConfig(1001, 0).setRetryCount(2);
        RequestGate gate = new n_m$1J(null, config, true);
        assertTrue(gate.passes());
        assertTrue(gate.passes());
        assertFalse(gate.passes());
    }

    @Test
    public void intervalGateWaitsAndChainFollowsItsParent() {
        AdRequestConfig config = new AdRequestConfig(1008, 0).setRetryCount(5).setRequestTime(60_000L);
        RequestGate interval = new s45737(new n_m$1J(null, config, true), config, false);
        assertTrue(interval.passes());
        assertFalse(interval.passes());

        AdRequestConfig capped = new AdRequestConfig(1009, 0).setRetryCount(0).setRequestTime(0L);
        assertFalse(new s45737(new n_m$1J(null, capped, true), capped, false).passes());
    }
}
