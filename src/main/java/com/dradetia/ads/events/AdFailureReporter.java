/*
 * Reports ad failures as tracked analytics events from the shared StatController. When a response
 * error is given, its code and text are added to the event. The shared filler then attaches the ad
 * details and sends it.
 */
package com.dradetia.ads.events;

import com.dradetia.ads.ResourceKeys;
import com.skrr.ness.data.AdInfo;

import unnamed.AdConfig;
import unnamed.AnalyticsEvent;
import unnamed.FailureListener;
import unnamed.StatController;

public class AdFailureReporter extends AdEventBase implements FailureListener
{
    private static AnalyticsEvent createEvent(final String name) {
        return StatController.getInstance().newTrackedEvent(name);
    }
    
    @Override
    public void reportFailure(final AdInfo adInfo, final AdConfig adConfig) {
        this.fillEventParams(createEvent(ResourceKeys.resolve("")), adInfo, adConfig);
    }
    
    @Override
    public void reportFailureWithResponse(final AdInfo adInfo, final AdError2 error, final AdConfig adConfig) {
        // The error is read at once without a check, so it must be non-null.
        this.fillEventParams(createEvent(ResourceKeys.resolve("")).put(ResourceKeys.resolve(""), error.getErrorCode()).put(ResourceKeys.resolve(""), error.toString()), adInfo, adConfig);
    }
}
