/*
 * Starts a purchase for the activity's current plan and logs that the subscription card was
 * opened.
 */
package com.galdedor.subs;

import android.view.View;

import unnamed.AnalyticsEvents;

final class SubsPurchaseClickListener implements View.OnClickListener {
   final SubsActivity1 activity;

   @Override
   public final void onClick(View it) {
      // The plan id and source are read on each click, so the purchase and the analytics event
      // both use the values current at that moment.
      SubsActivity1.startPurchase(activity, SubsActivity1.getPlanId(activity), SubsActivity1.getPlanSource(activity));
      AnalyticsEvents.openSubCard(SubsActivity1.getPlanId(activity), SubsActivity1.getPlanSource(activity));
   }

   SubsPurchaseClickListener(SubsActivity1 activity) {
      this.activity = activity;
   }
}
