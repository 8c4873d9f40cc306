/*
 * When run, this task calls onStop on GaReferReceiver's shared static callback, if one is set at
 * that moment.
 */
package com.ralronex.wheel.receiver;

class DelayedCheckTask implements Runnable {
    final GaReferReceiver receiver;

    DelayedCheckTask(GaReferReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void run() {
        if (GaReferReceiver.callback != null) {
            GaReferReceiver.callback.onStop();
        }

    }
}
