/*
 * Progress observer for CourseActivity1: each Integer it receives is written to the activity's
 * progress bar unless the activity is finishing; the Unit result is always null.
 */
package com.quadavel.course;

import unnamed.Mapper;

class ProgressCallback implements Mapper {
   final CourseActivity1 activity;

   @Override
   public Object invoke(Object value) {
      return this.updateProgress((Integer) value);
   }

   public kotlin.Unit updateProgress(Integer progress) {
      if (this.activity.isFinishing()) {
         return null;
      } else {
         CourseActivity1.getProgressBar(this.activity).setProgress(progress.intValue());
         return null;
      }
   }

    ProgressCallback(CourseActivity1 activity) {
      this.activity = activity;
   }
}
