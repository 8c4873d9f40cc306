/*
 * onCreate reads the id and source flag from the extras that start writes. It fills the bpm text
 * and indicator from the record's minBpm and adds one text row per month record. The delete button
 * and back both open the same confirm dialog, and the flag selects its text. Both button handlers
 * receive that flag to tell the two cases apart.
 */
package com.zenrevo.heartrate

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.galdedor.view.HeartRateIndicateView1
import com.raltania.db.HeartRate
import com.raltania.db.HeartRateRepository
import health.male.female.care.fitness.R
import java.text.DateFormat
import java.util.Calendar
import java.util.Collections
import unnamed.ConfirmDialog
import unnamed.Mapper

/**
 * Result of one measure: its bpm and zone, and the measures of the month newest first. A fresh
 * measure (fromHistory false) asks before it is left with back, and "yes" discards it.
 */
class HeartRateResultActivity1 : Activity() {

    var currentRecord: HeartRate? = null
    private var fromHistory = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.scan_heart_rate_result)
        fromHistory = intent.getBooleanExtra(KEY_FROM_HISTORY, false)
        // Without the extra the id is -1; a null record leaves the bpm views as laid out and lets
        // back leave directly.
        currentRecord = HeartRateRepository.getHeartRate(intent.getLongExtra(KEY_ID, -1L))
        val record = currentRecord
        if (record != null) {
            findViewById<TextView>(R.id.hr_result_bpm).text = record.minBpm.toString()
            findViewById<HeartRateIndicateView1>(R.id.hr_result_indicate).setProgress(record.minBpm.toFloat())
        }
        // Sorted on a copy, so the repository's list keeps its order.
        val history = ArrayList(HeartRateRepository.getHeartRatesForMonth(Calendar.getInstance()))
        Collections.sort(history, LogDateComparator)
        val list = findViewById<LinearLayout>(R.id.hr_result_history)
        // Short date and time in the device locale.
        val format = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT)
        for (item in history) {
            val row = TextView(this)
            // A row reads as the date, three spaces, then e.g. "72 BPM".
            row.text = format.format(item.logDate) + "   " + item.minBpm + " BPM"
            list.addView(row)
        }
        findViewById<View>(R.id.hr_result_delete).setOnClickListener { showDeleteDialog(true) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun showDeleteDialog(isDeleteDialog: Boolean) {
        val dialog = ConfirmDialog(this)
        dialog.setDescription(if (isDeleteDialog) R.string.scan_hr_delete_desc else R.string.scan_hr_back_desc)
        dialog.setYesButton(R.string.scan_hr_yes,
                HeartRateResultActivity1ShowDeleteDialog3(this, isDeleteDialog) as Mapper<View, Unit>)
        dialog.setCancelButton(R.string.scan_hr_no,
                HeartRateResultActivity1ShowDeleteDialog2(isDeleteDialog) as Mapper<View, Unit>)
        dialog.show()
    }

    override fun onBackPressed() {
        // Opened from history, or with no record, back leaves without asking.
        if (!fromHistory && currentRecord != null) {
            showDeleteDialog(false)
            return
        }
        super.onBackPressed()
    }

    companion object {
        /**
         * start and onCreate must use these same keys; missing extras fall back to -1 and false.
         */
        private const val KEY_ID = "key_heart_rate_id"
        private const val KEY_FROM_HISTORY = "key_from_history"

        @JvmStatic
        fun start(context: Context, id: Long, fromHistory: Boolean) {
            val intent = Intent(context, HeartRateResultActivity1::class.java)
            intent.putExtra(KEY_ID, id)
            intent.putExtra(KEY_FROM_HISTORY, fromHistory)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
