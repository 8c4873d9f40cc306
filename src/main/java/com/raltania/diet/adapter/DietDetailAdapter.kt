/*
 * RecyclerView adapter for one meal page. Every row except the last shows a meal's foods; the last
 * row shows the meal's total kcal and, optionally, a done button. When a VIP user taps done, the
 * adapter saves a diet report, marks the button, logs analytics and opens a punch-in dialog.
 * Non-VIP users are sent to the subscription screen instead.
 */
package com.raltania.diet.adapter

import android.app.Activity
import android.content.Context
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.raltania.db.TrainingReportManager
import com.raltania.diet.view.DietItemView1
import com.galdedor.subs.SubsActivity1
import com.galdedor.utils.GoogleFitUtils
import com.galdedor.widget.HealthSignInStarAnimView1
import health.male.female.care.fitness.R
import java.util.Calendar
import unnamed.AccountManager
import unnamed.AnalyticsEvents
import unnamed.BackgroundExecutor
import unnamed.BaseRecyclerAdapter
import unnamed.ItemViewHolder
import unnamed.MealItem
import unnamed.PopupDialog

class DietDetailAdapter(
    context: Context?,
    list: List<MealItem>?,
    showDoneButton: Boolean,
    meal: MealItem
) : BaseRecyclerAdapter<MealItem>(context, list), View.OnClickListener {
    /**
     * Row view types: itemType is for food rows (layout bi) and summaryType is for the last row
     * (layout bh).
     */
    private var itemType = 1
    private var summaryType = 2
    /**
     * Maps a meal type to its total kcal. It is filled as food rows bind, and a repeated type
     * overwrites the earlier value.
     */
    private val mealCalories = SparseIntArray()
    private val progressRatio = 0.6f
    private var showDoneButton = true
    /**
     * The summary row takes its total and its done state from this meal, not from the bound item,
     * so the last list entry can be a placeholder.
     */
    private var meal: MealItem

    init {
        this.showDoneButton = showDoneButton
        this.meal = meal
    }

    override fun getLayoutId(viewType: Int): Int {
        return if (viewType == summaryType) R.layout.bh else R.layout.bi
    }

    override fun bindItem(holder: ItemViewHolder, position: Int, item: MealItem?) {
        if (holder.itemViewType == summaryType) {
            val doneButton = holder.getView(R.id.btn_done) as Button?
            if (showDoneButton) {
                // The listener gets true when a report for this meal type already exists. The
                // button is then shown selected and disabled, so the meal can't be logged twice.
                runInBackground(meal.getType()) { isDone ->
                    doneButton?.isSelected = isDone
                    doneButton?.isEnabled = !isDone
                }
                doneButton?.setOnClickListener(this)
                doneButton?.tag = meal
            } else {
                doneButton?.visibility = View.GONE
            }

            val totalView = holder.getView(R.id.txt_total_cal_value) as TextView?
            val text = String.format(mContext.getString(R.string.dn), meal.getTotalKcal())
            totalView?.text = text
        } else if (holder.itemViewType == itemType) {
            mealCalories.put(item!!.getType(), item.getTotalKcal())
            (holder.getView(R.id.item_diet_view) as DietItemView1)
                .setFoods(item.getFoodItems())
        }
    }

    private fun runInBackground(type: Int, listener: (Boolean) -> Unit) {
        BackgroundExecutor.execute(
            CalendarStatusTask(this, type, listener)
        )
    }

    override fun onClick(view: View?) {
        // Only the done button reacts, and only after isLoggedIn passes. A failed check has
        // already opened the subscription screen, so nothing is saved.
        if (view!!.id == R.id.btn_done && isLoggedIn()) {
            val meal = view.tag as MealItem
            val cal = Calendar.getInstance()
            TrainingReportManager.instance.saveDietReport(cal, meal.getTotalKcal(), meal.getType())
            view.isSelected = true
            view.isEnabled = false
            AnalyticsEvents.openPunchBreCard(meal.getType())
            showPunchInDialog(meal)
        }
    }

    /**
     * Meal types 0, 1 and 2 each pick their own description text and Google Fit session type (1, 2
     * and 3). Any other type keeps the layout's text and writes no session.
     */
    private fun showPunchInDialog(meal: MealItem) {
        val act = mContext!! as Activity
        val dialog = PopupDialog(mContext!!, R.layout.`as`)
        dialog.setChildClickListener(R.id.img_close) {
            dialog.onBackPressed()
            AnalyticsEvents.openPopupFinishCloseFragment()
        }
        val textView = dialog.getContentView().findViewById<TextView>(R.id.txt_description)!!
        when (meal.getType()) {
            0 -> textView.setText(R.string.de)
            1 -> textView.setText(R.string.dl)
            2 -> textView.setText(R.string.df)
        }
        // The Google Fit write runs only when the activity already holds the Fit permission. start
        // is one minute (60000 ms) before now.
        if (GoogleFitUtils.hasGoogleFitPermission(act)) {
            val calendar = Calendar.getInstance()
            val end = calendar.timeInMillis
            val start = end - 60000L
            when (meal.getType()) {
                0 -> GoogleFitUtils.insertActivitySession(
                    act,
                    0L,
                    start,
                    meal.getName(),
                    1,
                    meal.getTotalKcal().toFloat()
                )

                1 -> GoogleFitUtils.insertActivitySession(
                    act,
                    0L,
                    start,
                    meal.getName(),
                    2,
                    meal.getTotalKcal().toFloat()
                )

                2 -> GoogleFitUtils.insertActivitySession(
                    act,
                    0L,
                    start,
                    meal.getName(),
                    3,
                    meal.getTotalKcal().toFloat()
                )
            }
        }

        dialog.getContentView().findViewById<HealthSignInStarAnimView1>(R.id.anim_view)!!
            .startSpawning()
        dialog.show()
        AnalyticsEvents.openPunchBreFragment(meal.getType())
    }

    /**
     * Returns true only for VIP accounts; otherwise it opens the subscription screen with source
     * "f_diet" and returns false.
     */
    private fun isLoggedIn(): Boolean {
        if (!AccountManager.getInstance().isVip) {
            SubsActivity1.start(mContext!!, "f_diet")
            return false
        }
        return true
    }

    // The last row shows the meal total and the done button
    override fun getItemViewType(position: Int): Int {
        // With the two-entry list built by MealPagerAdapter, position 0 is the food row and
        // position 1 is the summary.
        return if (position == items.size - 1) summaryType else itemType
    }
}
