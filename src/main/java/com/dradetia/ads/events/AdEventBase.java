/*
 * Attaches ad and placement details to an analytics event and then sends it. The reporter classes
 * that extend this one use it as the shared last step for every event they build.
 */
package com.dradetia.ads.events;

import android.text.TextUtils;

import com.dradetia.ads.ResourceKeys;
import com.skrr.ness.data.AdInfo;
import com.skrr.ness.data.AdStyle;

import defpackage.Placeholder;

import unnamed.AdConfig;
import unnamed.AnalyticsEvent;

public class AdEventBase extends Placeholder
{
    // Adds the ad and config parameters that are present, then sends the event.
    protected void fillEventParams(final AnalyticsEvent analyticsEvent, final AdInfo adInfo, final AdConfig adConfig) {
        // A null adInfo skips all four of its values. Each put returns the event, so the calls
        // chain.
        if (adInfo != null) {
            analyticsEvent.put(ResourceKeys.resolve(""), adInfo.getAdType()).put(ResourceKeys.resolve(""), adInfo.getAdId()).put(ResourceKeys.resolve(""), adInfo.getCreativeId()).put(ResourceKeys.resolve(""), adInfo.getSlotId());
        }
        if (adConfig != null) {
            // getStyle() is read twice without a check, so a non-null config must also carry a
            // non-null style.
            analyticsEvent.put(ResourceKeys.resolve(""), adConfig.getStyle().getSourceId()).put(ResourceKeys.resolve(""), adConfig.getPlacementId()).put(ResourceKeys.resolve(""), adConfig.getStyle().getName());
        }
        // Zero or negative timestamps are left off the event rather than sent.
        if (adInfo != null && adInfo.getTimestamp() > 0L) {
            analyticsEvent.put(ResourceKeys.resolve(""), adInfo.getTimestamp());
        }
        // The banner name is looked up twice. A null or empty name adds nothing.
        if (adInfo != null && adInfo.bannerKey != null && !TextUtils.isEmpty(AdStyle.getBannerName(adInfo.bannerKey))) {
            analyticsEvent.put(ResourceKeys.resolve(""), AdStyle.getBannerName(adInfo.bannerKey));
        }
        // The event is sent even when both inputs are null, carrying only the values the caller
        // already put on it.
        analyticsEvent.send();
    }
}
