/*
 * Decides whether to show a subscription prompt for a numeric source (0, 1 or 2) and, if so, opens
 * one of two dialogs. shouldShowGuide rejects VIP users first, then canShowGuide applies four
 * checks in a fixed order: the source's switch, an entry-count threshold, a show-count cap, and a
 * minimum interval since the last show. Counters and timestamps are kept per source in
 * AppDataManager prefs, under keys built from a base name and the source.
 */
package com.galdedor.subs

import android.app.Activity
import com.calleto.android.DebugLog
import unnamed.AccountManager
import unnamed.AppDataManager

object SubsGuideManager {

    private const val TAG = "SubsGuideMgr"

    /**
     * 弹出VIP订阅引导弹框
     * - activity 当前界面
     * - from 触发来源
     * @return 是否已经成功弹出弹框
     */
    fun shouldShowGuide(activity: Activity, from: Int): Boolean {
        if (AccountManager.getInstance().isVip) return false
        if (!canShowGuide(from)) return false
        // Source 0 lets getPreferredCourseType choose the dialog: 0 opens the plan guide, 1 opens
        // the remove-ad dialog, and any other value returns false.
        if (from == 0) {
            return when (getPreferredCourseType()) {
                0 -> {
                    showPlanGuide(activity, from)
                }
                1 -> {
                    showRemoveAdDialog(activity, from)
                }
                else -> false
            }
        }
        // Values of from other than 0, 1 or 2 end in false. canShowGuide already rejects them
        // through the else branch of isSwitchOff.
        if (from == 1) return showPlanGuide(activity, from)
        if (from == 2) return showRemoveAdDialog(activity, from)
        return false
    }

    private fun canShowGuide(from: Int): Boolean {
        val by = "($from)"
        val config = SubsConfig.getInstance()
        if (isSwitchOff(config, from)) {
            DebugLog.log(TAG, "$by is switch not open")
            return false
        }
        // Order matters. checkEnterTimes writes to its counter whenever it fails, so it runs only
        // once the switch is on. A later failing check leaves that counter unchanged.
        if (!checkEnterTimes(config, from)) {
            DebugLog.log(TAG, "$by is not catch times")
            return false
        }
        if (checkShowTimes(config, from)) {
            // 当前显示次数已经达到上限.
            DebugLog.log(TAG, "$by is over max times ${config.maxShowTimes}")
            return false
        }
        if (!checkIntervalPassed(config, from)) {
            DebugLog.log(TAG, "$by is not catch time Interval ${config.intervalMinutes}min")
            return false
        }
        return true
    }

    // 检查该来源的开关（返回true表示未开启）
    private fun isSwitchOff(config: SubsConfig, from: Int): Boolean {
        return when (from) {
            0 -> config.isSwitchOff(config.switchFor0)
            1 -> config.isSwitchOff(config.switchFor1)
            2 -> config.isSwitchOff(config.switchFor2)
            else -> true
        }
    }

    // 验证进入次数
    private fun checkEnterTimes(config: SubsConfig, from: Int): Boolean {
        val key = buildKey("key_subs_guide_enter_times", from)
        // A first visit seeds the counter at 1, so it counts the current entry.
        if (!AppDataManager.containsKey(key, true)) {
            AppDataManager.getInstance().prefs.putInt(key, 1)
        }
        val now = AppDataManager.getInstance().prefs.getInt(key, 1)
        val limit = when (from) {
            0 -> config.enterLimitPlan
            1,
            2 -> config.enterLimitOther
            else -> 1
        }
        // Example with limit 3 on a fresh key: the first call reads 1, stores 2 and returns false.
        // The second reads 2, stores 3 and returns false. The third reads 3 and passes, with no
        // further writes. A limit of 1 or less passes on the first call.
        if (now < limit) {
            DebugLog.log(TAG, "($from) isOverTriggerTimes now:$now，count:$limit")
            AppDataManager.getInstance().prefs.putInt(key, now + 1)
            return false
        }
        return true
    }

    // 检查最大显示次数
    private fun checkShowTimes(config: SubsConfig, from: Int): Boolean {
        val key = buildKey("key_subs_guide_show_times", from)
        if (!AppDataManager.containsKey(key, true)) {
            AppDataManager.getInstance().prefs.putInt(key, 0)
        }
        val now = AppDataManager.getInstance().prefs.getInt(key, 0)
        // True means the cap is reached. A maxShowTimes of 0 blocks the source every time.
        return now >= config.maxShowTimes
    }

    // 检查间隔时间
    private fun checkIntervalPassed(config: SubsConfig, from: Int): Boolean {
        val key = buildKey("key_subs_guide_last_show_time", from)
        val now = AppDataManager.getInstance().prefs.getLong(key, 0L)
        // A missing key reads as 0, so the duration becomes the full current epoch time and the
        // check passes. Math.abs turns a stored time later than now into a positive gap. With
        // intervalMinutes 30, the threshold is 1,800,000 ms.
        val duration = Math.abs(System.currentTimeMillis() - now)
        return duration >= config.intervalMinutes * 60 * 1000
    }

    // 展示计划引导弹框
    private fun showPlanGuide(activity: Activity, from: Int): Boolean {
        // VIP status and the activity state are checked again here, and false means nothing was
        // shown.
        if (activity.isFinishing) return false
        if (AccountManager.getInstance().isVip) return false
        PlanGuideDialog(activity, from).show()
        return true
    }

    // 展示去广告弹框
    private fun showRemoveAdDialog(activity: Activity, from: Int): Boolean {
        // Same guards as showPlanGuide: a finishing activity or a VIP user returns false without
        // showing the dialog.
        if (activity.isFinishing) return false
        if (AccountManager.getInstance().isVip) return false
        RemoveAdDialog(activity, from).show()
        return true
    }


}
