/*
 * Helpers for reminders: formatting a time of day, packing chosen weekday names into a bit mask,
 * and computing the milliseconds until a reminder next fires. The delay method changes the passed
 * time Calendar in place. It relies on Recurrence to say whether the reminder repeats, which days
 * it includes, and how many days remain until the next included one.
 */
package com.cytarel.reminder;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import unnamed.Recurrence;

public class ReminderUtils {

    /**
     * 格式化时间
     *
     * @param context  c
     * @param calendar
     * @return 14:30
     */
    public static String formatTime(Context context, Calendar calendar) {
        String format = "hh:mm";
        // is24HourFormat always returns true, so "HH:mm" is the pattern used.
        if (is24HourFormat(context)) {
            format = "HH:mm";
        }
        return new SimpleDateFormat(format).format(calendar.getTime());
    }

    /**
     * 返回时间与当前时间之间的延迟间隔
     *
     * @param recurrence 循环
     * @param now        当前时间
     * @param time       时间
     * @return 延迟
     */
    public static long computeNextAlarmDelay(final Recurrence recurrence,
                                             final Calendar now, Calendar time) {

        // This changes the caller's Calendar; seconds and milliseconds are cleared so the delay
        // lands on a whole minute.
        time.set(Calendar.SECOND, 0);
        time.set(Calendar.MILLISECOND, 0);

        // For a non-zero repeat mask no greater than 127, a time in the past moves onto today's
        // date and keeps its hour and minute.
        if (recurrence.getRepeatDays() <= 127 && recurrence.getRepeatDays() != 0 && time.before(now)) {
            //时间在过去第一次，所以替换相同小时/分钟在今天
            time.set(Calendar.YEAR, now.get(Calendar.YEAR));
            time.set(Calendar.MONTH, now.get(Calendar.MONTH));
            time.set(Calendar.DAY_OF_YEAR, now.get(Calendar.DAY_OF_YEAR));
        }

        // Works on a copy because later steps move it forward a day, while now itself must stay
        // unchanged for the final subtraction.
        Calendar nowRef = (Calendar) now.clone();

        // 没有重复的特殊处理
        if (!recurrence.isRepeating()) {
            if (time.after(nowRef)) {
                return time.getTimeInMillis() - nowRef.getTimeInMillis();
            } else {
                // -1 marks a one-off reminder whose time has already passed.
                return -1;
            }
        }

        if (time.before(nowRef)) {

            int daysOffset;

            if (recurrence.getRepeatDays() <= 127) {
                // 如果当前时间应该被包括在所有的一天中
                if (recurrence.includesDay(nowRef)) {
                    // 要么是今天，要么是明天
                    Calendar todayRef = (Calendar) nowRef.clone();
                    todayRef.set(Calendar.HOUR_OF_DAY, time.get(Calendar.HOUR_OF_DAY));
                    todayRef.set(Calendar.MINUTE, time.get(Calendar.MINUTE));
                    todayRef.set(Calendar.SECOND, 0);
                    todayRef.set(Calendar.MILLISECOND, 0);

                    if (todayRef.after(nowRef)) {
                        return todayRef.getTimeInMillis() - nowRef.getTimeInMillis();
                    } else {
                        // 尝试下一天
                        nowRef.add(Calendar.DAY_OF_YEAR, 1);
                        // Adds one for the day already stepped forward on nowRef, so the offset is
                        // counted from time's own date.
                        daysOffset = recurrence.daysUntilNextRepeat(nowRef) + 1;
                    }
                } else {
                    // 根据最近未来计数多少天
                    nowRef.add(Calendar.DAY_OF_YEAR, 1);
                    daysOffset = recurrence.daysUntilNextRepeat(nowRef) + 1;
                }
            } else {
                daysOffset = recurrence.daysUntilNextRepeat(time);
            }

            // Keeps time's hour and minute and moves it forward by daysOffset days; the delay is
            // then taken from the unchanged now.
            time.add(Calendar.DAY_OF_YEAR, daysOffset);

            return time.getTimeInMillis() - now.getTimeInMillis();
        }

        // 集当前时间对于特定的星期几
        if (recurrence.includesDay(time)) {
            return time.getTimeInMillis() - now.getTimeInMillis();
        }

        // 找到下一个最接近将来的日期
        time.add(Calendar.DAY_OF_YEAR, recurrence.daysUntilNextRepeat(time));

        return time.getTimeInMillis() - now.getTimeInMillis();
    }

    /**
     * 使一周天数转换为位
     *
     * @param list 重复日的字符串列表
     */
    public static int encodeRepeatDays(List<String> list, Context context) {
        int repeatDays = 0;
        for (int i = 0; i < RepeatDays.DAY_NAMES.length; i++) {
            if (list.contains(RepeatDays.DAY_NAMES[i])) {
                // Bit i is set when DAY_NAMES[i] is in the list; for example, matches at indexes 0
                // and 2 give 1 + 4 = 5. The context argument is not read.
                repeatDays |= 1 << i;
            }
        }
        return repeatDays;
    }

    /**
     * 判断
     *
     * @param context c
     * @return 是否是24小时制
     */
    public static boolean is24HourFormat(Context context) {
        //Default use 24 hour
        return true;
    }
}
