/*
 * Preference counters behind the subscription guides. Each key is a fixed prefix with the source
 * or course type appended. Show counts and last-show times are written here and read by
 * SubsGuideManager, and course-entry counts decide the preferred course type.
 */
package com.galdedor.subs

import com.calleto.android.DebugLog
import unnamed.AppDataManager

fun buildKey(key: String, from: Int): String {
    // No separator is added: prefix key_subs_guide_show_times with from 2 gives
    // key_subs_guide_show_times2.
    return "$key$from"
}

// 记录展示次数
fun recordShowTimes(from: Int) {
    val key = buildKey("key_subs_guide_show_times", from)
    val times = AppDataManager.getInstance().prefs.getInt(key, 0)
    AppDataManager.getInstance().prefs.putInt(key, times + 1)
}

// 记录已经展示后的最后时间
fun recordLastShowTime(from: Int) {
    val key = buildKey("key_subs_guide_last_show_time", from)
    AppDataManager.getInstance().prefs.putLong(key, System.currentTimeMillis())
}

// 记录某课程类型进入次数
fun recordEnterTimes(courseType: Int) {
    val key = "key_count_course_enter_times" + courseType
    val now = AppDataManager.getInstance().prefs.getInt(key, 0)
    AppDataManager.getInstance().prefs.putInt(key, now + 1)
    DebugLog.log("SubsGuideMgr", "enterTimes courseType:$courseType，count:${now + 1}")
}

// 预测用户偏向的课程类型
fun getPreferredCourseType(): Int {
    val prefs = AppDataManager.getInstance().prefs
    val type0Key = "key_count_course_enter_times0"
    val type1Key = "key_count_course_enter_times1"
    val type0 = prefs.getInt(type0Key, 0)
    val type1 = prefs.getInt(type1Key, 0)
    // Ties go to 1: with 3 and 3 entries, or with neither recorded, the result is 1.
    return if (type0 > type1) {
        0
    } else {
        1
    }
}

// 记录某课程类型的VIP入口计数
fun recordVipEntranceDay(courseType: Int) {
    val key = "key_vip_entrance_day_count" + courseType
    val now = AppDataManager.getInstance().prefs.getInt(key, 0)
    AppDataManager.getInstance().prefs.putInt(key, now + 1)
}

fun getHomeSource(type: Int): String {
    return when (type) {
        // 0 maps to home_plan; every other value, including 1 and 2, maps to home_days.
        0 -> "home_plan"
        else -> "home_days"
    }
}
