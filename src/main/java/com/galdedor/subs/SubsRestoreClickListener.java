/*
 * Starts a purchase keyed by the activity's plan title and source, then logs the card opening with
 * the same pair.
 */
package com.galdedor.subs;

import android.view.View;

import unnamed.AnalyticsEvents;

final class SubsRestoreClickListener implements View.OnClickListener {
   final SubsActivity1 activity;

   @Override
   public final void onClick(View it) {
      // Uses the title where the purchase listener uses the plan id; both calls pass the same
      // value so the log matches the purchase.
      SubsActivity1.startPurchase(activity, SubsActivity1.getPlanTitle(activity), SubsActivity1.getPlanSource(activity));
      AnalyticsEvents.openSubCard(SubsActivity1.getPlanTitle(activity), SubsActivity1.getPlanSource(activity));
   }

   SubsRestoreClickListener(SubsActivity1 activity) {
      this.activity = activity;
   }
}
