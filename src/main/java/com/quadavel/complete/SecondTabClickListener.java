/*
 * On any click, marks only the first of CompleteActivity1's three tabs as selected and clears the
 * other two, reaching them through the activity's static accessors.
 */
package com.quadavel.complete;

import android.view.View;

final class SecondTabClickListener implements View.OnClickListener {
   final CompleteActivity1 activity;

   @Override
   public final void onClick(View view) {
      CompleteActivity1.getFirstTab(this.activity).setSelected(true);
      CompleteActivity1.getSecondTab(this.activity).setSelected(false);
      CompleteActivity1.getThirdTab(this.activity).setSelected(false);
   }

   SecondTabClickListener(CompleteActivity1 activity) {
      this.activity = activity;
   }
}
