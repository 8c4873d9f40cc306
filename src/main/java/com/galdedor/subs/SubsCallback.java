/*
 * Lets subscription views report their shown state and ask their owner to dismiss or refresh.
 */
package com.galdedor.subs;

public interface SubsCallback {
    boolean isShowing();

    void onDismiss();

    void onRefresh();
}
