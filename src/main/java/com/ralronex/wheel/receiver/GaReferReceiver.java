/*
 * Handles an install-referrer broadcast by sorting the install into attribution tiers and saving
 * the winning source in BuyUserStore. onReceive does nothing more once the store reports a buy
 * user. Otherwise it checks the referrer for ad markers, then for utm_source, pid and the stored
 * media source, and picks one of the update methods. Each update method writes the same
 * BuyUserStore fields, but only when a tier of equal or higher rank has not already been recorded.
 * After classifying, onReceive logs an analytics event and calls the static callback's onStart. It
 * calls onStop five seconds later only if some update wrote data, then passes the intent on to the
 * library AnalyticsReceiver.
 */
package com.ralronex.wheel.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.android.apps.analytics.AnalyticsReceiver;
import com.calleto.android.DebugLog;

import unnamed.AnalyticsTracker;
import unnamed.BuyUserStore;
import unnamed.PlaybackListener;

public class GaReferReceiver extends BroadcastReceiver {
    /**
     * Read once at class load, so changing the debug setting later does not affect this receiver's
     * verbose logging.
     */
    private static final boolean debugEnabled = DebugLog.isEnabled();
    /**
     * Shared with DelayedCheckTask, which reads this field only when it runs, so a listener set
     * during the five-second delay is the one that gets onStop.
     */
    public static PlaybackListener callback;

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent gets no processing at all, not even forwarding to AnalyticsReceiver.
        if (intent != null) {
            if (debugEnabled) {
                DebugLog.d("GaReferReceiver", "GaReferReceiver::onReceive intent = " + intent.toString());
            }

            String referer = intent.getStringExtra("referrer");
            if (debugEnabled) {
                DebugLog.d("GaReferReceiver", "GaReferReceiver::onReceive referer = " + referer);
            }

            // An existing buy user ends processing here: no event is tracked, no callback fires
            // and AnalyticsReceiver is not called.
            if (BuyUserStore.isBuyUser()) {
                DebugLog.d("GaReferReceiver", "GaReferReceiver:isBuyUser");
            } else {
                boolean doUpdate = false;
                // Only all-lowercase or all-uppercase markers match, so "Gclid" is missed.
                // needChange is true, so the googleads source overwrites an existing second-tier
                // record.
                if (!TextUtils.isEmpty(referer) && (referer.contains("adsplayload") || referer.contains("adsplayload".toUpperCase()) || referer.contains("gclid") || referer.contains("gclid".toUpperCase()) || referer.contains("youtubeads") || referer.contains("youtubeads".toUpperCase()))) {
                    doUpdate = updateSecondBuyUserIfNeeded("googleads", referer, "", "", "", "", "", true);
                }

                // The delayed check runs if either the ads update or the source-based update succeeded
                String utm_source = this.extractUtmSource(referer);
                // Null means the referrer is empty, or no '&'-separated part containing
                // "utm_source" had a value after '='.
                if (utm_source == null) {
                    if (TextUtils.isEmpty(referer)) {
                        // With an empty referrer, a stored "af_organic" becomes "af_null" and a
                        // missing source becomes "null". Any other stored source is left alone,
                        // and this step adds nothing to doUpdate.
                        doUpdate |= "af_organic".equalsIgnoreCase(BuyUserStore.getMediaSource()) ? updateSecondBuyUser("af_null", referer, "", "", "", "", "") : (TextUtils.isEmpty(BuyUserStore.getMediaSource()) && updateSecondBuyUser("null", referer, "", "", "", "", ""));
                    } else if ("appia_int".equalsIgnoreCase(this.extractPid(referer))) {
                        // extractPid decodes %26 and %3D first, so an encoded "pid%3Dappia_int"
                        // inside the referrer still selects af_free.
                        doUpdate |= updateSecondBuyUser("af_free", referer, "", "", "", "", "");
                    } else if ("af_organic".equalsIgnoreCase(BuyUserStore.getMediaSource())) {
                        doUpdate |= updateSecondBuyUser("af_other", referer, "", "", "", "", "");
                    } else {
                        doUpdate |= updateSecondBuyUser("other", referer, "", "", "", "", "");
                    }
                } else {
                    // Lowercasing makes the startsWith checks case-insensitive, and the lowercased
                    // text is what the self_ and third-tier branches store as the media source.
                    utm_source = utm_source.toLowerCase();
                    if (utm_source.equalsIgnoreCase("ga_s2s")) {
                        // This is the only onReceive branch that reaches the top buy-user tier.
                        doUpdate |= updateBuyUserIfNeeded("ga_s2s", referer, "", "", "", "", "");
                    } else if (utm_source.startsWith("self_buy") || utm_source.startsWith("self_other")) {
                        // The whole source is stored, for example "self_buy_fb". If utm_campaign
                        // is absent, the topic is null and the fallback parse also yields null, so
                        // the stored campaign stays as it was.
                        doUpdate |= updateSecondBuyUser(utm_source, referer, extractUtmCampaign(referer), "", "", "", "");
                    } else if (utm_source.startsWith("self_organic")) {
                        doUpdate |= updateThirdBuyUserIfNeeded(utm_source, referer, "", "", "", "", "");
                    } else if (utm_source.equalsIgnoreCase("google-play")) {
                        doUpdate |= updateSecondBuyUser("organic", referer, "", "", "", "", "");
                    } else if (utm_source.equalsIgnoreCase("(not%20set)")) {
                        // The match is on the raw percent-encoded text, because the referrer is
                        // never URL-decoded here.
                        doUpdate |= updateSecondBuyUser("unknown", referer, "", "", "", "", "");
                    } else if (TextUtils.isEmpty(utm_source)) {
                        // This branch is reached only when the value after the first '=' is empty
                        // but more '=' follow. For example, "utm_source==x" splits into
                        // ["utm_source", "", "x"].
                        doUpdate |= updateFourthBuyUserIfNeeded(utm_source, referer, "", "", "", "", "");
                    } else {
                        // Any other source, such as "facebook", goes to the third tier.
                        doUpdate |= updateThirdBuyUserIfNeeded(utm_source, referer, "", "", "", "", "");
                    }

                    if (debugEnabled) {
                        DebugLog.d("GaReferReceiver", "AF-buyuser:" + BuyUserStore.isBuyUser() + ", ms:" + BuyUserStore.getMediaSource() + ", cam:" + BuyUserStore.getCampaign());
                    }
                }

                // This event is sent whether or not anything was stored; a null referrer is sent
                // as "ga:null".
                AnalyticsTracker.trackEvent(context, "ga:" + referer);

                if (callback != null) {
                    callback.onStart();
                }

                // Posting on the main looper makes onStop run on the main thread 5000 ms later,
                // and only if at least one update method returned true.
                if (doUpdate) {
                    (new Handler(Looper.getMainLooper())).postDelayed(new DelayedCheckTask(this), 5000L);
                }

                // The same intent goes to the library receiver. Its exceptions are logged and kept
                // inside onReceive.
                AnalyticsReceiver receiver = new AnalyticsReceiver();

                try {
                    receiver.onReceive(context, intent);
                } catch (Exception e) {
                    DebugLog.e("GaReferReceiver", "AnalyticsReceiver Error", e);
                }
            }
        }
    }

    /**
     * This is the top tier. It writes only when the store does not already report a buy user, sets
     * that flag and returns true. campaign is a referrer-style string used only when topic is
     * empty.
     */
    public static boolean updateBuyUserIfNeeded(String medium, String campaign, String topic, String appid, String referer, String buycan, String referIdStr) {
        if (!BuyUserStore.isBuyUser()) {
            if (debugEnabled) {
                DebugLog.log("GaReferReceiver", "updatBuyUserIfNeed:" + medium, "--last:" + BuyUserStore.getMediaSource());
            }

            BuyUserStore.setBuyUser(true);
            BuyUserStore.setMediaSource(medium);
            BuyUserStore.setAppId(appid);
            BuyUserStore.setReferer(referer);
            BuyUserStore.setBuycan(buycan);
            BuyUserStore.setReferId(referIdStr);
            // If topic is empty, the campaign is parsed from utm_campaign. If both are missing,
            // the stored campaign is not cleared.
            if (TextUtils.isEmpty(topic)) {
                topic = extractUtmCampaign(campaign);
            }

            if (topic != null) {
                BuyUserStore.setUtmCampaign(topic);
            }

            return true;
        }
        if (debugEnabled) {
            DebugLog.log("GaReferReceiver", "不需要updatSecondBuyUserIfNeed:" + medium, "--last:" + BuyUserStore.getMediaSource());
        }
        return false;
    }

    /**
     * Same as the eight-argument form with needChange false, so an existing second-tier record is
     * kept unless its source is a null placeholder.
     */
    public static boolean updateSecondBuyUser(String medium, String campaign, String topic, String appid, String referer, String buycan, String reparam) {
        return updateSecondBuyUserIfNeeded(medium, campaign, topic, appid, referer, buycan, reparam, false);
    }

    public static boolean updateSecondBuyUserIfNeeded(String medium, String campaign, String topic, String appid, String referer, String buycan, String reparam, boolean needChange) {
        String lastMs = BuyUserStore.getMediaSource();
        // A placeholder source is always replaced by a different medium. For example, a stored
        // "null" with medium "organic" forces the write, but a stored "null" with medium "null"
        // does not.
        if ((TextUtils.equals(lastMs, "af_null") || TextUtils.equals(lastMs, "null")) && !TextUtils.equals(lastMs, medium)) {
            if (debugEnabled) {
                DebugLog.log("GaReferReceiver", "修改null:" + medium, "--last:" + BuyUserStore.getMediaSource());
            }

            needChange = true;
        }

        // This method does not check isBuyUser, so callers such as dispatchBuyUser can write
        // second-tier data regardless of that flag.
        if (!BuyUserStore.isSecondBuyUser() || needChange) {
            if (debugEnabled) {
                DebugLog.log("GaReferReceiver", "updatSecondBuyUserIfNeed:" + medium, "--last:" + BuyUserStore.getMediaSource());
            }

            BuyUserStore.markSecondBuyUser();
            BuyUserStore.setMediaSource(medium);
            BuyUserStore.setMediaSource(medium);
            BuyUserStore.setAppId(appid);
            BuyUserStore.setReferer(referer);
            BuyUserStore.setBuycan(buycan);
            BuyUserStore.setReferId(reparam);
            if (TextUtils.isEmpty(topic)) {
                topic = extractUtmCampaign(campaign);
            }

            if (topic != null) {
                BuyUserStore.setUtmCampaign(topic);
            }

            return true;
        }
        if (debugEnabled) {
            DebugLog.log("GaReferReceiver", "不需要updatSecondBuyUserIfNeed:" + medium, "--last:" + BuyUserStore.getMediaSource());
        }
        return false;
    }

    public static boolean updateThirdBuyUserIfNeeded(String medium, String campaign, String topic, String appid, String referer, String buycan, String reparam) {
        // The first third-tier source sticks, and any second-tier mark blocks this method. The
        // buy-user and fourth-tier flags are not checked.
        if (!BuyUserStore.isSecondBuyUser() && !BuyUserStore.isThirdBuyUser()) {
            if (debugEnabled) {
                DebugLog.log("GaReferReceiver", "updatThirdBuyUserIfNeed:" + medium, "--last:" + BuyUserStore.getMediaSource());
            }

            BuyUserStore.markThirdBuyUser();
            BuyUserStore.setMediaSource(medium);
            BuyUserStore.setAppId(appid);
            BuyUserStore.setReferer(referer);
            BuyUserStore.setBuycan(buycan);
            BuyUserStore.setReferId(reparam);
            if (TextUtils.isEmpty(topic)) {
                topic = extractUtmCampaign(campaign);
            }

            if (topic != null) {
                BuyUserStore.setUtmCampaign(topic);
            }

            return true;
        }
        if (debugEnabled) {
            DebugLog.log("GaReferReceiver", "不需要updatThirdBuyUserIfNeed:" + medium, "--last:" + BuyUserStore.getMediaSource());
        }
        return false;
    }

    public static boolean updateFourthBuyUserIfNeeded(String medium, String campaign, String topic, String appid, String referer, String buycan, String reparam) {
        // The fourth tier is the lowest: any second-, third- or fourth-tier mark blocks it.
        // Because the third-tier check ignores the fourth-tier flag, a fourth-tier user can later
        // move up to third.
        if (!BuyUserStore.isSecondBuyUser() && !BuyUserStore.isThirdBuyUser() && !BuyUserStore.isFourthBuyUser()) {
            if (debugEnabled) {
                DebugLog.log("GaReferReceiver", "updatFourthBuyUserIfNeed:" + medium, "--last:" + BuyUserStore.getMediaSource());
            }

            BuyUserStore.markFourthBuyUser();
            BuyUserStore.setMediaSource(medium);
            BuyUserStore.setAppId(appid);
            BuyUserStore.setReferer(referer);
            BuyUserStore.setBuycan(buycan);
            BuyUserStore.setReferId(reparam);
            if (TextUtils.isEmpty(topic)) {
                topic = extractUtmCampaign(campaign);
            }

            if (topic != null) {
                BuyUserStore.setUtmCampaign(topic);
            }

            return true;
        }
        if (debugEnabled) {
            DebugLog.log("GaReferReceiver", "不需要updatFourthBuyUserIfNeed:" + medium, "--last:" + BuyUserStore.getMediaSource());
        }
        return false;
    }

    /**
     * Picks a tier by exact, case-sensitive medium, while onReceive matches self_ sources by
     * prefix. A null or empty medium does nothing, and the update results are discarded.
     */
    public static void dispatchBuyUser(String medium, String campaign, String topic, String appid, String referer, String buycan) {
        if (!TextUtils.isEmpty(medium)) {
            switch (medium) {
                case "fb":
                case "adwords":
                case "gp_af":
                case "apk":
                case "ga_s2s":
                    // The leading "" fills the second parameter, so each later argument moves one
                    // slot: campaign goes in as topic, topic as appid, appid as referer, referer
                    // as buycan and buycan as the last id. The same mapping applies to the two
                    // calls below.
                    updateBuyUserIfNeeded(medium, "", campaign, topic, appid, referer, buycan);
                    break;
                case "unknown":
                case "af_null":
                case "null":
                case "other":
                case "af_other":
                case "af_free":
                case "organic":
                case "self_buy":
                case "self_other":
                    updateSecondBuyUser(medium, "", campaign, topic, appid, referer, buycan);
                    break;
                default:
                    // Any medium not listed above goes to the third tier.
                    updateThirdBuyUserIfNeeded(medium, "", campaign, topic, appid, referer, buycan);
                    break;
            }
        }
    }

    /**
     * Returns the text between the first and second '=' of the first '&'-separated part containing
     * "utm_source" anywhere. For example, "utm_source=google-play&utm_medium=x" gives
     * "google-play". No URL decoding is done, so "utm_source%3Dx" yields null.
     */
    private String extractUtmSource(String timestamp) {
        if (!TextUtils.isEmpty(timestamp)) {
            String[] params = timestamp.split("&");
            if (params != null && params.length >= 0) {
                for (String param : params) {
                    if (param != null && param.contains("utm_source")) {
                        String[] entry = param.split("=");
                        if (entry != null && entry.length > 1) {
                            return entry[1];
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Works the same way for utm_campaign. It is static so the static update methods can fall back
     * to it.
     */
    private static String extractUtmCampaign(String timestamp) {
        if (!TextUtils.isEmpty(timestamp)) {
            String[] params = timestamp.split("&");
            if (params != null && params.length >= 0) {
                for (String param : params) {
                    if (param != null && param.contains("utm_campaign")) {
                        String[] entry = param.split("=");
                        if (entry != null && entry.length > 1) {
                            return entry[1];
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * After %26 and %3D are decoded, the first part containing "pid" supplies the value. A key
     * such as "appid" also matches, so a part that comes earlier wins.
     */
    private String extractPid(String str) {
        String result = null;
        if (!TextUtils.isEmpty(str)) {
            str = str.replace("%26", "&").replace("%3D", "=");
            String[] params = str.split("&");
            if (params != null && params.length >= 0) {
                for (String param : params) {
                    if (param != null && param.contains("pid")) {
                        String[] entry = param.split("=");
                        if (entry != null && entry.length > 1) {
                            result = entry[1];
                            break;
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * Replaces the shared listener used by onReceive and DelayedCheckTask; passing null turns off
     * both notifications.
     */
    public static void setCallback(PlaybackListener playbackListener) {
        callback = playbackListener;
    }
}
