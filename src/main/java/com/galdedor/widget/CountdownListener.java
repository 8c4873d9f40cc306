package com.galdedor.widget;

/**
 * Told by CountdownTimer when its countdown reaches zero.
 */
public interface CountdownListener {
    void onFinish();
}
