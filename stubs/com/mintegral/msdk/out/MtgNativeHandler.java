// Stand-in for Mintegral SDK's com.mintegral.msdk.out.MtgNativeHandler (not served by any
// registry). A load fills one plain placeholder campaign; a click on a registered view reports
// the click and the redirection.
package com.mintegral.msdk.out;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MtgNativeHandler {
    /**
     * Stored but never read here, so the unit id from getNativeProperties has no effect, unlike
     * the real handler, which loads ads for that unit.
     */
    private final Map<String, Object> properties;
    private final Context context;
    private NativeListener adListener;
    private NativeListener.NativeTrackingListener trackingListener;

    public MtgNativeHandler(Map<String, Object> properties, Context context) {
        this.properties = properties;
        this.context = context;
    }

    public static Map<String, Object> getNativeProperties(String unitId) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("unit_id", unitId);
        return properties;
    }

    public void setAdListener(NativeListener listener) {
        this.adListener = listener;
    }

    public void setTrackingListener(NativeListener.NativeTrackingListener listener) {
        this.trackingListener = listener;
    }

    public void load() {
        final Campaign campaign = new Campaign();
        campaign.setAppName("Ad");
        campaign.setAppDesc("Sponsored");
        campaign.setAdCall("Open");
        campaign.setIconUrl("");
        campaign.setImageUrl("");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onAdLoaded(Collections.singletonList(campaign), 0);
                }
            }
        });
    }

    public void registerView(View view, List<View> views, final Campaign campaign) {
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adListener != null) {
                    adListener.onAdClick(campaign);
                }
                if (trackingListener != null) {
                    trackingListener.onStartRedirection(campaign, "");
                    trackingListener.onFinishRedirection(campaign, "");
                }
            }
        };
        view.setOnClickListener(click);
        if (views != null) {
            for (View v : views) {
                v.setOnClickListener(click);
            }
        }
    }

    public void release() {
        adListener = null;
        trackingListener = null;
    }
}
