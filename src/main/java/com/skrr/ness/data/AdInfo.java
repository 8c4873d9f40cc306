package com.skrr.ness.data;

/**
 * One ad request as the stats see it: the placement (slot) asked for, the ad type and unit,
 * and when it was made.
 */
public class AdInfo {
    public String bannerKey;
    private final int slotId;
    private final int adType;
    private final String adId;
    private String creativeId;
    private final long timestamp;

    public AdInfo(int slotId, AdStyle style, String adId) {
        this.slotId = slotId;
        this.adType = style == null ? 0 : style.getSourceId();
        this.adId = adId;
        this.bannerKey = style == null ? null : style.getName();
        this.timestamp = System.currentTimeMillis();
    }

    public int getId() {
        return slotId;
    }

    public int getSlotId() {
        return slotId;
    }

    public int getAdType() {
        return adType;
    }

    public String getAdId() {
        return adId;
    }

    public String getCreativeId() {
        return creativeId;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
