/*
 * Holds the review-prompt settings read from a JSON object. parseJSON fills the fields, and the
 * getters return them.
 */
package com.cytarel.rate;

import com.calleto.android.DebugLog;

import org.json.JSONObject;

import unnamed.JsonParseable;

/**
 * 谷歌评分相关参数
 */
public final class RateConfig implements JsonParseable {

    private int rateTop;

    private int rateTime;

    private int rateAction;

    private int rateAgain;

    /**
     * 广告开关
     */
    private int adSwitch;

    private JSONObject data;

    public int getRateTop() {
        return rateTop;
    }

    public int getRateTime() {
        return rateTime;
    }

    public int getRateAction() {
        return rateAction;
    }

    public int getRateAgain() {return rateAgain;}

    public int getAdSwitch() {
        return adSwitch;
    }

    @Override
    public void parseJSON(JSONObject json) {
        // A null or empty object changes nothing, so earlier values remain, or Java's zero
        // defaults on a fresh instance.
        if (json != null && json.length() > 0) {
            this.data = json;
            this.rateTime = json.optInt("fit_ratetime", 0);
            this.rateAgain = json.optInt("fit_rateagain", 0);
            // Unlike the other keys, a missing fit_ratetop falls back to 2 instead of 0.
            this.rateTop = json.optInt("fit_ratetop", 2);
            this.rateAction = json.optInt("fit_rateation", 0);
            this.adSwitch = json.optInt("ad_switch", 0);
            DebugLog.i("GpReview", "data:" + json);

        }
    }
}
