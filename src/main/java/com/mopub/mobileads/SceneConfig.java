package com.mopub.mobileads;

import org.json.JSONObject;

import unnamed.JsonParseable;

/**
 * Scene config item (kept under a MoPub package name), JSON key in brackets: type [b] (2 = capped pages, off by
 * default), mode [c], closeDelaySeconds [d] seconds before the close button shows, intervalMinutes [n] minutes
 * between scenes, dailyLimit [m] scenes a day, and minutes / count limits per page kind: promoMinutes,
 * promoCount [e,f] (night), countdownMinutes, countdownCount [g,h], menuMinutes, menuCount [i,j],
 * iconCountdownMinutes, iconCountdownCount [k,l].
 */
public class SceneConfig implements JsonParseable {
    public int type;
    public int mode;
    public int closeDelaySeconds = 3;
    public int promoMinutes = 30;
    public int promoCount = 5;
    public int countdownMinutes = 30;
    public int countdownCount = 5;
    public int menuMinutes = 30;
    public int menuCount = 5;
    public int iconCountdownMinutes = 30;
    public int iconCountdownCount = 5;
    public int dailyLimit = 10;
    public int intervalMinutes = 30;

    /** The defaults, used while the config has no item. */
    public static SceneConfig defaults() {
        return new SceneConfig();
    }

    @Override
    public void parseJSON(JSONObject json) {
        if (json == null) {
            return;
        }
        type = json.optInt("b", type);
        mode = json.optInt("c", mode);
        closeDelaySeconds = json.optInt("d", closeDelaySeconds);
        promoMinutes = json.optInt("e", promoMinutes);
        promoCount = json.optInt("f", promoCount);
        countdownMinutes = json.optInt("g", countdownMinutes);
        countdownCount = json.optInt("h", countdownCount);
        menuMinutes = json.optInt("i", menuMinutes);
        menuCount = json.optInt("j", menuCount);
        iconCountdownMinutes = json.optInt("k", iconCountdownMinutes);
        iconCountdownCount = json.optInt("l", iconCountdownCount);
        dailyLimit = json.optInt("m", dailyLimit);
        intervalMinutes = json.optInt("n", intervalMinutes);
    }
}
