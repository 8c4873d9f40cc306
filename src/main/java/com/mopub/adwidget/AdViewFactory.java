/*
 * Chooses which ad view subclass to build for a placement. Secondary placement ids 22012, 22014
 * and 22016 map straight to fixed views, with 22012 further split by the battery notifier's own
 * state. Any other id, a false hasHighBattery or a scene config that is not a capped type yields
 * RandomLottieView. Otherwise stored counters are reset when a new day begins, a count is checked
 * against the config's daily limit, and the SceneRules checks pick a view in a fixed priority
 * order.
 */
package com.mopub.adwidget;

import android.content.Context;

import com.core.StringTransformer;
import com.calleto.android.DebugLog;
import com.calleto.android.PreferencesCache;

import unnamed.AdPlacementIds;
import unnamed.BaseNotifier;
import unnamed.BatteryLevelNotifier;

public class AdViewFactory {
    public static BaseAdView createView(Context context, boolean hasHighBattery, int placementId) {
        // Secondary ids other than the three below do not return here; they fall through to the
        // battery and scene checks.
        if (AdPlacementIds.isSecondaryId(placementId)) {
            if (placementId == 22012) {
                // The choice between a and b comes from the notifier's state at call time, not
                // from the hasHighBattery argument.
                return BatteryLevelNotifier.getInstance()
                        .hasHighBattery() ? new a(context) : new b(context);
            } else if (placementId == 22014) {
                return new m(context);
            } else if (placementId == 22016) {
                return new LottieTextView(context);
            }
        }

        // A false flag returns before any config is read or any counter is touched.
        if (!hasHighBattery) {
            return new RandomLottieView(context);
        }

        com.mopub.mobileads.SceneConfig settings = SceneRules.getConfig(context);
        // Only capped scene types reach the limit check and view selection; every other type ends
        // at the RandomLottieView at the bottom.
        if (SceneRules.isCappedType(context)) {
            // Reset the stored counters once a new day has started
            if (!SceneRules.isSameDay(SceneRules.DAY_KEY)) {
                // These counters are zeroed only when SceneRules.isSameDay reports a changed day,
                // so the count read below starts over at 0.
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

            // A dailyLimit of zero or less skips the cap entirely; with a limit of 3 and a stored
            // count of 3, the check below returns RandomLottieView.
            if (settings.dailyLimit > 0) {

                if (DebugLog.isEnabled()) {
                    DebugLog.log(BaseNotifier.TAG, StringTransformer.transform("") +
                            settings.dailyLimit + StringTransformer.transform("") + PreferencesCache
                            .getSystemPreferences(context)
                            .getInt(StringTransformer.transform(""),
                                    0) + StringTransformer.transform("") +
                            StringTransformer
                                    .transform("")

                    );
                }

                // The counter is only read here, never incremented by this method.
                if (PreferencesCache.getSystemPreferences(context)
                        .getInt(StringTransformer.transform(""),
                                0) >= settings.dailyLimit) {
                    return new RandomLottieView(context);
                }

            }
            // The checks run in order and the first that passes wins; only canShowPromo also
            // receives the context and placement id.
            if (SceneRules.canShowPromo(settings, context, placementId)) {
                return new PromoTextView(context);
            } else if (SceneRules.canShowCountdown(settings)) {
                return new CountdownView(context);
            } else if (SceneRules.canShowMenu(settings)) {
                return new l(context);
            } else if (SceneRules.canShowIconCountdown(settings)) {
                return new k(context);
            } else {
                // When no check passes, l is returned, the same as in the canShowMenu branch.
                return new l(context);
            }
        }
        return new RandomLottieView(context);
    }
}
