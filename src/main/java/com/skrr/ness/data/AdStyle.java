package com.skrr.ness.data;

/**
 * The ad formats of every network the mediation layer can request. The name is the style key
 * that ad configs carry; the source id names the network in ad stats.
 */
public enum AdStyle {
    fb_native(1), fb_native_banner(1), fb_banner(1), fb_interstitial(1),
    admob_banner(2), admob_native(2), admob_interstitial(2), admob_rewards_vedio(2),
    mopub_banner(3), mopub_native(3), mopub_interstitial(3), mopub_rewards_vedio(3),
    applovin_banner(4), applovin_native(4), applovin_interstitial(4), applovin_rewards_vedio(4),
    mtg_native(5), mtg_interstitial(5), mtg_interstitial_video(5),
    unity_interstitial_video(6), unity_rewards_vedio(6),
    vungle_interstitial_video(7), vungle_rewards_vedio(7),
    awk_native(8);

    private final int sourceId;

    AdStyle(int sourceId) {
        this.sourceId = sourceId;
    }

    public static AdStyle getAdStyle(String name) {
        if (name == null) {
            return null;
        }
        for (AdStyle style : values()) {
            if (style.name().equals(name)) {
                return style;
            }
        }
        return null;
    }

    public static String getBannerName(String key) {
        AdStyle style = getAdStyle(key);
        return style == null ? null : style.getName();
    }

    public int getSourceId() {
        return sourceId;
    }

    public String getName() {
        return name();
    }

    public boolean isNative() {
        return name().endsWith("_native") || this == fb_native_banner;
    }

    public boolean isRewarded() {
        return name().endsWith("_rewards_vedio");
    }

    public boolean isInterstitial() {
        return name().contains("_interstitial");
    }

    public boolean isAdmobAd() { return sourceId == 2; }
    public boolean isFbNative() { return this == fb_native; }
    public boolean isFbNativeBanner() { return this == fb_native_banner; }
    public boolean isFbBanner() { return this == fb_banner; }
    public boolean isAdmobBanner() { return this == admob_banner; }
    public boolean isAdmobNative() { return this == admob_native; }
    public boolean isMopubBanner() { return this == mopub_banner; }
    public boolean isMopubNative() { return this == mopub_native; }
    public boolean isApplovinBanner() { return this == applovin_banner; }
    public boolean isApplovinNative() { return this == applovin_native; }
    public boolean isMtgNative() { return this == mtg_native; }
    public boolean isMtgInterstitial() { return this == mtg_interstitial; }
    public boolean isAwkNative() { return this == awk_native; }
}
