/*
 * Static getters and setters over the system preferences for install attribution. They cover a
 * paid-install flag and three further flags that can only be turned on. They also hold text fields
 * for media source, campaign, app id, referrer, buycan and refer id. Of the text fields, only
 * media source and campaign have getters.
 */
package unnamed;

import com.calleto.android.PreferencesCache;
import com.calleto.android.PrefsStore;
import com.quadavel.base.MainApp;

/**
 * The install attribution kept by GaReferReceiver: the paid-install ("buy user") flag and the
 * second/third/fourth tiers, with the media source, campaign and referrer details. The buy flag is
 * the one SdkInitializer.isBuyUser reads.
 */
public final class BuyUserStore {

    private BuyUserStore() {
    }

    /**
     * The store is looked up on every call rather than kept in a field.
     */
    private static PrefsStore prefs() {
        return PreferencesCache.getSystemPreferences(MainApp.getContext());
    }

    /**
     * Defaults to false when nothing was stored.
     */
    public static boolean isBuyUser() {
        return prefs().getBoolean("key_buyuser_flag", false);
    }

    public static void setBuyUser(boolean buyUser) {
        prefs().putBoolean("key_buyuser_flag", buyUser);
    }

    public static boolean isSecondBuyUser() {
        return prefs().getBoolean("key_second_buyuser_flag", false);
    }

    /**
     * Nothing here clears the second, third or fourth flag; only setBuyUser can write false, and
     * only to the first flag.
     */
    public static void markSecondBuyUser() {
        prefs().putBoolean("key_second_buyuser_flag", true);
    }

    public static boolean isThirdBuyUser() {
        return prefs().getBoolean("key_third_buyuser_flag", false);
    }

    public static void markThirdBuyUser() {
        prefs().putBoolean("key_third_buyuser_flag", true);
    }

    public static boolean isFourthBuyUser() {
        return prefs().getBoolean("key_fourth_buyuser_flag", false);
    }

    public static void markFourthBuyUser() {
        prefs().putBoolean("key_fourth_buyuser_flag", true);
    }

    /**
     * Returns an empty string when no source was stored; Attribution reads this value and
     * getCampaign for its attribute map.
     */
    public static String getMediaSource() {
        return prefs().getString("key_buyuser_media_source", "");
    }

    public static void setMediaSource(String mediaSource) {
        prefs().putString("key_buyuser_media_source", mediaSource);
    }

    public static String getCampaign() {
        return prefs().getString("key_buyuser_campaign", "");
    }

    /**
     * Stored under the same key that getCampaign reads, despite the different method name.
     */
    public static void setUtmCampaign(String campaign) {
        prefs().putString("key_buyuser_campaign", campaign);
    }

    public static void setAppId(String appId) {
        prefs().putString("key_buyuser_app_id", appId);
    }

    public static void setReferer(String referer) {
        prefs().putString("key_buyuser_referer", referer);
    }

    public static void setBuycan(String buycan) {
        prefs().putString("key_buyuser_buycan", buycan);
    }

    public static void setReferId(String referId) {
        prefs().putString("key_buyuser_refer_id", referId);
    }
}
