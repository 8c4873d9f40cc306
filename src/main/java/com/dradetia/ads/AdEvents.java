package com.dradetia.ads;

import com.dradetia.ads.events.AdEventBase;
import com.skrr.ness.data.AdInfo;

import unnamed.AdConfig;
import unnamed.StatController;

/**
 * Stats of the own ad network: a filled ad that the filter rules turned down, and why.
 */
public class AdEvents extends AdEventBase {

    public enum RejectReason { ADVERTISER, SOCIAL_CONTEXT, COVER_IMAGE }

    public void report(RejectReason reason, AdConfig config, AdInfo info) {
        fillEventParams(StatController.getInstance().newTrackedEvent(ResourceKeys.resolve(""))
                .put(ResourceKeys.resolve(""), reason.name()), info, config);
    }
}
