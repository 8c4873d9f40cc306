/*
 * Forwards a click to the refresh action of the callback provider's current subscription callback,
 * if any.
 */
package com.galdedor.subs;

import android.view.View;

final class RefreshDelegateClickListener implements View.OnClickListener {
    final CallbackProvider holder;

    @Override
    public final void onClick(View it) {
        // A null callback is allowed and simply ignored.
        SubsCallback callback = this.holder.getCallback();
        if(callback != null) {
            callback.onRefresh();
        }

    }

    RefreshDelegateClickListener(CallbackProvider holder) {
        this.holder = holder;
    }
}
