/*
 * Forwards a click to the refresh action of whatever subscription callback the holder currently
 * has.
 */
package com.galdedor.subs;

import android.view.View;

final class ContentDelegateClickListener implements View.OnClickListener {
    final ImageLayoutWatcher holder;

    @Override
    public final void onClick(View it) {
        // Looked up at click time, not at construction, so a callback set later is used and a
        // missing one is skipped.
        SubsCallback callback = this.holder.getCallback();
        if(callback != null) {
            callback.onRefresh();
        }

    }

    ContentDelegateClickListener(ImageLayoutWatcher holder) {
        this.holder = holder;
    }
}
