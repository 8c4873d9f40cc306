/*
 * Handles clicks on the toolbar menu, but only the share item acts. It reads the workout totals
 * from the launching intent, formats them as strings, and passes them to the finish share screen.
 */
package com.quadavel.complete

import android.support.v7.widget.Toolbar
import android.view.MenuItem
import com.raltania.db.DurationFormat
import com.dorvinia.share.ShareActivity1
import health.male.female.care.fitness.R
import java.util.Calendar

/**
 * 完成分享菜单 {@link android.support.v7.widget.Toolbar.OnMenuItemClickListener}.
 */
class ShareMenuListener(
        private val activity: CompleteActivity1
) : Toolbar.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_share) {
            val c = Calendar.getInstance()
            // Missing extras default to zero, so a bare intent shares "0" times, a zero duration
            // and "0.0" calories.
            val exerciseTimes = activity.intent
                    .getIntExtra("exercise_times", 0).toString()

            val intent = activity.intent

            val exerciseTime = DurationFormat.formatDuration(
                    intent.getIntExtra("exercise_duration", 0)
            )

            ShareActivity1.shareFinish(activity, c, "finish_share_c", exerciseTimes, exerciseTime,
                    intent.getFloatExtra("exercise_calories", 0f).toString())
        }
        // This returns true for every item, including the ones it ignores, so each click counts as
        // consumed.
        return true
    }
}
