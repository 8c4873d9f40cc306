/*
 * Ad-result callback for a confirmed course day: whatever the result, it saves the day if
 * unfinished, rebinds the bottom bar, refreshes the day list's lock state through
 * CourseActivity1's accessors and logs the day as unlocked.
 */
package com.quadavel.course;

import unnamed.AnalyticsEvents;
import unnamed.AppDataManager;
import unnamed.CourseSchedule;
import unnamed.ScanStateListener;

class CourseLoadCallback implements ScanStateListener {
   final CourseActivity1 activity;
   final CourseSchedule entry;

   @Override
   public void onScanReset() {
   }

   @Override
   public void onScanResult(boolean result) {
      // A null or already completed day is not saved again.
      if (this.entry != null && !this.entry.isCompleted()) {
         AppDataManager.getInstance().saveSchedule(this.entry);
      }

      CourseActivity1.getBottomView(this.activity).bind(this.entry, this.activity);
      CourseActivity1.getDayView(this.activity).updateLockState(this.entry);
      int trackingSource = CourseActivity1.getBottomView(this.activity).getTrackingSource();
      AnalyticsEvents.openTrainingListFragment(this.entry, false, trackingSource);
   }

    CourseLoadCallback(CourseActivity1 activity, CourseSchedule entry) {
      this.activity = activity;
      this.entry = entry;
   }
}
