/*
 * Forwards a click to the refresh action of the proxy holder's current subscription callback,
 * doing nothing when no callback is set.
 */
package com.galdedor.subs;

import android.view.View;

final class ProxyDelegateClickListener implements View.OnClickListener {
    final ProxyHolder holder;

    @Override
    public final void onClick(View it) {
        // Read on every click, so changing the holder's callback takes effect without rebuilding
        // the listener.
        SubsCallback callback = this.holder.getCallback();
        if(callback != null) {
            callback.onRefresh();
        }

    }

    ProxyDelegateClickListener(ProxyHolder holder) {
        this.holder = holder;
    }
}
