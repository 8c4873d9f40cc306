package com.galdedor.subs;

import android.view.View;

/**
 * Calls the subscription callback's dismiss action on click.
 */
final class SubsDismissClickListener implements View.OnClickListener {
   final SubsCallback callback;

   @Override
   public final void onClick(View it) {
      // The callback is used without a null check, so it must be non-null when the listener is
      // built.
      this.callback.onDismiss();
   }

   SubsDismissClickListener(SubsCallback callback) {
      this.callback = callback;
   }
}
