/*
 * Keeps review state in the inherited prefs store: whether a review succeeded, how many refusals
 * occurred, and when the last refusal happened.
 */
package com.cytarel.rate;

import unnamed.AppDataManager;

public class RatePrefs extends AppDataManager {

    public RatePrefs() {
        initPrefs();
    }

    private void initPrefs() {

    }

    /**
     * 是否评足
     *
     * @return 是否评足
     */
    public boolean isReviewSucceeded() {
        return prefs.getBoolean("key_gp_reviews_suc", false);
    }

    public void markReviewSucceeded() {
        prefs.putBoolean("key_gp_reviews_suc", true);
    }

    /**
     * 获取拒绝給予
     *
     * @return 拒绝给分次数
     */
    public int getRefusedTimes() {
        return prefs.getInt("key_gp_refused_times", 0);
    }

    /**
     * 记录一次用户拒绝给分
     */
    public void recordRefusal() {
        // Adds one to the stored count, so zero becomes one; the timestamp is wall-clock
        // milliseconds, and save() writes both values.
        prefs.putInt("key_gp_refused_times", getRefusedTimes() + 1);
        prefs.putLong("key_gp_refused_last", System.currentTimeMillis());
        prefs.save();
    }

    /**
     * 获取最后一次拒绝时间
     *
     * @return 时间戳
     */
    public long getRefusedLastTime() {
        return prefs.getLong("key_gp_refused_last", 0L);
    }
}
