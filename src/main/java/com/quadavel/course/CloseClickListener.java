/*
 * Closes the owning CourseActivity1 on any click; the activity installs it as the toolbar
 * navigation listener.
 */
package com.quadavel.course;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
   final CourseActivity1 activity;

   @Override
   public void onClick(View view) {
      this.activity.finish();
   }

   CloseClickListener(CourseActivity1 activity) {
      this.activity = activity;
   }
}
