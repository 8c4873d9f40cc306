/*
 * Turns each ad lifecycle callback, from request through load, display, click, close and expiry,
 * into one analytics event. Each event is sent through the shared filler. Every callback but one
 * uses a plain event; only the view-attach callback uses a tracked event and adds the error's code
 * and message.
 */
package com.dradetia.ads.events;

import com.dradetia.ads.ResourceKeys;
import com.skrr.ness.data.AdInfo;

import unnamed.AdConfig;
import unnamed.AdContentHolder;
import unnamed.AdEventListener;
import unnamed.AnalyticsEvent;
import unnamed.StatController;

public class AdImpressionReporter extends AdEventBase implements AdEventListener
{
    /**
     * Plain events come from the shared StatController instance, unlike the tracked kind below.
     * Every callback except onViewAttached uses this one.
     */
    private static AnalyticsEvent createEvent(final String name) {
        return StatController.getInstance().newEvent(name);
    }
    
    /**
     * The tracked variant, used only by onViewAttached.
     */
    private static AnalyticsEvent createTrackedEvent(final String name) {
        return StatController.getInstance().newTrackedEvent(name);
    }
    
    @Override
    public void onAdRequested(final AdInfo adInfo, final AdConfig adConfig) {
        this.fillEventParams(createEvent(ResourceKeys.resolve("")), adInfo, adConfig);
    }
    
    @Override
    public void onAdLoaded(final AdInfo adInfo, final AdContentHolder adContentHolder, final AdConfig adConfig) {
        // The loaded content holder is not read; only the ad info and config reach the event.
        this.fillEventParams(createEvent(ResourceKeys.resolve("")), adInfo, adConfig);
    }
    
    @Override
    public void onAdError(final AdInfo adInfo, final String value, final AdConfig adConfig) {
        // The caller's error text is put on the event before the ad details are added, so it is
        // sent along with them.
        this.fillEventParams(createEvent(ResourceKeys.resolve("")).put(ResourceKeys.resolve(""), value), adInfo, adConfig);
    }
    
    @Override
    public void onLoadFailed(final AdInfo adInfo, final AdConfig adConfig) {
        this.fillEventParams(createEvent(ResourceKeys.resolve("")), adInfo, adConfig);
    }
    
    @Override
    public void onShowSuccess(final AdInfo adInfo, final AdConfig adConfig) {
        this.fillEventParams(createEvent(ResourceKeys.resolve("")), adInfo, adConfig);
    }
    
    @Override
    public void onAdExpired(final AdInfo adInfo, final AdConfig adConfig) {
        this.fillEventParams(createEvent(ResourceKeys.resolve("")), adInfo, adConfig);
    }
    
    @Override
    public void onImpression(final AdInfo adInfo, final AdConfig adConfig) {
        this.fillEventParams(createEvent(ResourceKeys.resolve("")), adInfo, adConfig);
    }
    
    @Override
    public void onCloseAd(final AdInfo adInfo, final AdConfig adConfig) {
        this.fillEventParams(createEvent(ResourceKeys.resolve("")), adInfo, adConfig);
    }
    
    @Override
    public void onClickAd(final AdInfo adInfo, final AdConfig adConfig) {
        this.fillEventParams(createEvent(ResourceKeys.resolve("")), adInfo, adConfig);
    }
    
    @Override
    public void onAdFilled(final AdInfo adInfo, final AdConfig adConfig) {
        this.fillEventParams(createEvent(ResourceKeys.resolve("")), adInfo, adConfig);
    }
    
    @Override
    public void onViewAttached(final AdError2 error, final AdInfo adInfo, final AdConfig adConfig) {
        // The error code and message must be added before fillEventParams, because that call sends
        // the event.
        final AnalyticsEvent trackedEvent = createTrackedEvent(ResourceKeys.resolve(""));
        // The error must be non-null here, since both values are read from it without a check.
        trackedEvent.put(ResourceKeys.resolve(""), error.getErrorCode());
        trackedEvent.put(ResourceKeys.resolve(""), error.getErrorMessage());
        this.fillEventParams(trackedEvent, adInfo, adConfig);
    }
}
