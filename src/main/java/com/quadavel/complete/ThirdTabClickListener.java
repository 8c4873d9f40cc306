/*
 * On any click, marks only the third of CompleteActivity1's three tabs as selected and clears the
 * other two, reaching them through the activity's static accessors.
 */
package com.quadavel.complete;

import android.view.View;

final class ThirdTabClickListener implements View.OnClickListener {
   final CompleteActivity1 activity;

   @Override
   public final void onClick(View view) {
      CompleteActivity1.getFirstTab(this.activity).setSelected(false);
      CompleteActivity1.getSecondTab(this.activity).setSelected(false);
      CompleteActivity1.getThirdTab(this.activity).setSelected(true);
   }

   ThirdTabClickListener(CompleteActivity1 activity) {
      this.activity = activity;
   }
}
