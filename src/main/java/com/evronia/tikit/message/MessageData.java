/*
 * Fields of a push message filled from a JSON object. parseJSON reads every field except id from
 * its own key with optInt or optString, so a missing key gives 0 or an empty string. Nothing here
 * validates or combines the values. The private defaults bits are read only through hasLights,
 * hasVibrate and hasSound, and extra only through getExtra.
 */
package com.evronia.tikit.message;

import org.json.JSONObject;

import unnamed.JsonParseable;

/**
 * A push message as the remote config describes it: when it may be shown (mode, interval, days
 * between, installed packages), what it shows (texts, images, layout) and what a tap does.
 */
public class MessageData implements JsonParseable {
    /**
     * parseJSON never sets this; it stays 0 unless assigned directly.
     */
    public int id;
    public int mode;
    public int intervalHours;
    public String packageNames;
    public String excludePackages;
    public int minIntervalDays;
    public String campaign;
    public String source;
    public String topic;
    public String url;
    public String imageUrl;
    public String secondaryImageUrl;
    public int messageType;
    public int layoutStyle;
    public int subscribeType;
    public String subscribeIds;
    public String title;
    public String text;
    private String extra;
    /**
     * Bit set read only through the has methods below.
     */
    private int defaults;

    @Override
    public void parseJSON(JSONObject json) {
        // A null object leaves every field as it was.
        if (json == null) {
            return;
        }
        mode = json.optInt("mode");
        intervalHours = json.optInt("interval_hours");
        // optString returns an empty string, not null, for a missing key.
        packageNames = json.optString("packages");
        excludePackages = json.optString("exclude_packages");
        minIntervalDays = json.optInt("min_interval_days");
        campaign = json.optString("campaign");
        source = json.optString("source");
        topic = json.optString("topic");
        url = json.optString("url");
        imageUrl = json.optString("image_url");
        secondaryImageUrl = json.optString("secondary_image_url");
        messageType = json.optInt("message_type");
        layoutStyle = json.optInt("layout_style");
        subscribeType = json.optInt("subscribe_type");
        subscribeIds = json.optString("subscribe_ids");
        title = json.optString("title");
        text = json.optString("text");
        extra = json.optString("extra");
        defaults = json.optInt("defaults");
    }

    public String getExtra() {
        return extra;
    }

    /** Bits of "defaults": 1 lights, 2 vibrate, 4 sound. */
    public boolean hasLights() {
        // For example, defaults 5 (binary 101) gives lights and sound but no vibration.
        return (defaults & 1) != 0;
    }

    public boolean hasVibrate() {
        return (defaults & 2) != 0;
    }

    public boolean hasSound() {
        return (defaults & 4) != 0;
    }
}
