package com.evronia.tikit.schedule;

import android.content.Context;

class CallbackTask extends ScheduledTask {

    final PushManager manager;
    final Runnable action;

    CallbackTask(PushManager manager, Context context, Runnable runnable) {
        super(context);
        this.manager = manager;
        this.action = runnable;
    }

    @Override
    public void onFire() {
        if (action != null) {
            action.run();
        }
    }
}
