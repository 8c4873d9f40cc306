/*
 * Singleton notifier that tracks battery percentage from hub events and shows a notification when
 * the level falls onto a fixed threshold. onReceive computes the percentage and silently records
 * any rise. On a fall to 80, 60, 40, 20, 15, 10 or 5 it clears the once-flag and calls show.
 * shouldNotifyOnce then lets one display through per such drop. Static helpers build size-styled
 * text and map a level to a priority from 1 to 4.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;

import com.airbnb.lottie.SystemEventHub;
import com.core.R;
import com.core.StringDecoder;
import com.calleto.android.DebugLog;

public class BatteryLevelNotifier extends BaseNotifier implements SystemEventHub.BatteryListener {
    /**
     * Volatile so the double-checked lock in getInstance publishes a fully constructed object to
     * other threads.
     */
    protected static volatile BatteryLevelNotifier instance;

    /**
     * Last computed percentage; it starts at 0, so the first event is always >= it and is only
     * recorded.
     */
    private int currentLevel;
    /**
     * Cleared by onReceive on each threshold drop and set again once shouldNotifyOnce grants a
     * display.
     */
    private boolean notified;

    private BatteryLevelNotifier() {
        showId = 22012;
        clickId = 22013;
        iconRes = com.airbnb.lottie.SceneTriggerIcons.batteryIcon();
        titleRes = com.airbnb.lottie.SceneTriggerIcons.sharedIcon();
        layoutId = R.layout.layoutItem22;
    }

    /**
     * Lower battery gives a higher number: 17 fails >= 20, passes >= 15 and returns 2, while
     * anything under 10, negatives included, returns 4.
     */
    public static int levelToPriority(final int level) {
        if (level >= 20) return 1;
        else if (level >= 15) return 2;
        else if (level >= 10) return 3;
        else return 4;
    }

    public static BatteryLevelNotifier getInstance() {
        // The outer check skips locking once the instance exists; the inner check stops two
        // threads that both saw null from each constructing one.
        if (instance == null) {
            synchronized (BatteryLevelNotifier.class) {
                if (instance == null) instance = new BatteryLevelNotifier();
            }
        }
        return instance;
    }

    /**
     * 绝对字体大小，只支持整型.单位px
     */
    public static String formatSizedText(final String sizedText, final String normalText) {
        // The two texts are joined with decoded separators; the separator positions then bound the
        // 57px spans around them and the 36px spans at them.
        final String total = sizedText + StringDecoder.decode("") + normalText + StringDecoder.decode("");
        final int firstLine = total.indexOf(StringDecoder.decode(""));
        final int secondLine = total.indexOf(StringDecoder.decode(""));

        SpannableString style = new SpannableString(total);
        style.setSpan(new AbsoluteSizeSpan(57), 0, firstLine, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        style.setSpan(new AbsoluteSizeSpan(36), firstLine, firstLine, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        style.setSpan(new AbsoluteSizeSpan(57), firstLine + 1, secondLine, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        style.setSpan(new AbsoluteSizeSpan(36), secondLine, secondLine, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // The string form is returned with the separator text stripped out.
        return style.toString().replace(StringDecoder.decode(""), "");
    }

    /**
     * 设置自定义字体
     *
     * @param percent the percent which indicates current battery level
     */
    public static SpannableString formatPercent(final int percent) {
        final String total = percent + StringDecoder.decode("");
        // The digits are the text before the decoded suffix, and they get both the 57px size and
        // bold.
        final int firstLine = total.indexOf(StringDecoder.decode(""));

        SpannableString style = new SpannableString(total);
        style.setSpan(new AbsoluteSizeSpan(57), 0, firstLine, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        style.setSpan(new StyleSpan(Typeface.BOLD), 0, firstLine, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        style.setSpan(new AbsoluteSizeSpan(36), firstLine, firstLine, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return style;
    }

    public boolean hasHighBattery() {
        // Strictly above 20, so a level of exactly 20 is not high even though levelToPriority maps
        // 20 to 1.
        return currentLevel > 20;
    }

    @Override
    protected boolean shouldNotifyOnce() {
        // The base class gate is checked first, so the once-flag is only consumed when the base
        // allows a display.
        final boolean should = super.shouldNotifyOnce();
        if (!should) return false;

        // After one granted display this returns false until onReceive clears the flag at the next
        // threshold drop.
        if (notified) return false;
        notified = true;
        return true;
    }

    @Override
    public void onReceive(Intent intent) {
        // Events are ignored until the base reports ready.
        if (!isReady()) return;

        Bundle bundle = intent.getExtras();
        // First extra times 100 divided by the second, truncated: 45 and 50 give 90.
        int pos = bundle.getInt(StringDecoder.decode("")) * 100 / bundle.getInt(StringDecoder.decode(""));

        // A rise or no change only updates the level, so notifications fire only while the level
        // is falling.
        if (pos >= currentLevel) {
            currentLevel = pos;
            if (DebugLog.isEnabled()) DebugLog.log(TAG, StringDecoder.decode("") + currentLevel);
            return;
        }

        currentLevel = pos;

        if (DebugLog.isEnabled()) {
            DebugLog.log(TAG, StringDecoder.decode("") + currentLevel);
        }

        // Only an exact match fires, so a drop straight from 41 to 39 skips 40 and shows nothing.
        if (currentLevel == 80 || currentLevel == 60 || currentLevel == 40 ||
                currentLevel == 20 || currentLevel == 15 || currentLevel == 10 || currentLevel == 5) {
            // Reset so shouldNotifyOnce lets this show through.
            notified = false;
            show(context);
        }
    }

    public int getLevel() {
        return currentLevel;
    }

    @Override
    protected boolean shouldRegisterReceiver() {
        return true;
    }

    @Override
    protected void registerListener() {
        // Subscribes this instance to the hub's battery events, which arrive in onReceive.
        SystemEventHub.getInstance().addListener(this);
    }

    @Override
    protected void onStop() {
        // Base stop runs first, then the hub subscription is removed.
        super.onStop();
        unregisterListener();
    }
}
