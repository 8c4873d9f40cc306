package com.mopub.adwidget;

import android.content.Context;

import com.core.StringTransformer;
import com.mopub.mobileads.AdRequestConfig;
import com.calleto.android.DebugLog;
import com.calleto.android.PreferencesCache;

import unnamed.AdPlacementIds;
import unnamed.BaseNotifier;
import unnamed.BatteryLevelNotifier;

public class AdViewFactory {
    public static BaseAdView createView(Context context, boolean hasHighBattery, int placementId) {
        if (AdPlacementIds.isSecondaryId(placementId)) {
            if (placementId == 22012) {
                return BatteryLevelNotifier.getInstance()
                        .hasHighBattery() ? new CounterView(context) : new DetailView(context);
            } else if (placementId == 22014) {
                return new TextPanelView(context);
            } else if (placementId == 22016) {
                return new LottieTextView(context);
            }
        }

        if (!hasHighBattery) {
            return new RandomLottieView(context);
        }

        AdRequestConfig settings = FrequencyCapper.loadConfig(context);
        if (FrequencyCapper.isTypeTwo(context)) {
            // Reset the stored counters once a new day has started
            if (!FrequencyCapper.isSameDay(FrequencyCapper.settingsName)) {
                PreferencesCache.getSystemPreferences(context)
                        .setInt(StringTransformer.transform(""), 0);
                PreferencesCache.getSystemPreferences(context)
                        .setInt(StringTransformer.transform(""), 0);

                PreferencesCache.getSystemPreferences(context)
                        .setInt(StringTransformer.transform(""), 0);
                PreferencesCache.getSystemPreferences(context)
                        .setInt(StringTransformer.transform(""), 0);

                PreferencesCache.getSystemPreferences(context)
                        .setInt(StringTransformer.transform(""), 0);
            }

            if (settings.limit > 0) {

                if (DebugLog.isEnabled()) {
                    DebugLog.log(BaseNotifier.TAG, StringTransformer.transform("") +
                            settings.limit + StringTransformer.transform("") + PreferencesCache
                            .getSystemPreferences(context)
                            .getInt(StringTransformer.transform(""),
                                    0) + StringTransformer.transform("") +
                            StringTransformer
                                    .transform("")

                    );
                }

                if (PreferencesCache.getSystemPreferences(context)
                        .getInt(StringTransformer.transform(""),
                                0) >= settings.limit) {
                    return new RandomLottieView(context);
                }

            }
            if (FrequencyCapper.passesInterstitialLimits(settings, context, placementId)) {
                return new PromoTextView(context);
            } else if (FrequencyCapper.passesBannerLimits(settings)) {
                return new CountdownView(context);
            } else if (FrequencyCapper.passesVideoLimits(settings)) {
                return new MenuView(context);
            } else if (FrequencyCapper.passesRewardLimits(settings)) {
                return new CountdownView2(context);
            } else {
                return new MenuView(context);
            }
        }
        return new RandomLottieView(context);
    }
}
