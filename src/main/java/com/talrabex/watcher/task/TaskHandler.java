package com.talrabex.watcher.task;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.List;

import org.json.JSONObject;

import unnamed.StatEvent;

/**
 * The worker-thread side of TaskManager: new events are stored, sent batches leave the store,
 * failed ones go back, and the scheduling pass and the task timers run here.
 */
public class TaskHandler extends Handler {
    private static final int MSG_SAVE = 1;
    private static final int MSG_SENT = 2;
    private static final int MSG_FAILED = 3;
    private static final int MSG_SCHEDULE = 4;
    private static final int MSG_CHECK = 5;

    private final TaskManager manager;

    TaskHandler(TaskManager manager, Looper looper) {
        super(looper);
        this.manager = manager;
    }

    public void sendNow(JSONObject json) {
        obtainMessage(MSG_SAVE, Priority2.now.getCode(), 0, json).sendToTarget();
    }

    public void sendCommon(JSONObject json) {
        obtainMessage(MSG_SAVE, Priority2.common.getCode(), 0, json).sendToTarget();
    }

    public void sendLazy(JSONObject json) {
        obtainMessage(MSG_SAVE, Priority2.lazy.getCode(), 0, json).sendToTarget();
    }

    /** A batch whose upload failed. */
    void sendBatch(List<StatEvent> events) {
        obtainMessage(MSG_FAILED, events).sendToTarget();
    }

    /** A batch that was uploaded. */
    void sendStored(List<StatEvent> events) {
        obtainMessage(MSG_SENT, events).sendToTarget();
    }

    void flush() {
        removeMessages(MSG_SCHEDULE);
        sendEmptyMessage(MSG_SCHEDULE);
    }

    /** Runs the timer of the task with this id after the delay. */
    void scheduleCheck(int id, long delay) {
        removeMessages(MSG_CHECK);
        sendMessageDelayed(obtainMessage(MSG_CHECK, id, 0), delay);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_SAVE:
                manager.saveEvent(Priority2.fromCode(msg.arg1), (JSONObject) msg.obj);
                break;
            case MSG_SENT:
                manager.getStore().delete((List<StatEvent>) msg.obj);
                break;
            case MSG_FAILED:
                manager.getStore().restore((List<StatEvent>) msg.obj);
                break;
            case MSG_SCHEDULE:
                manager.scheduleAutoTask();
                break;
            case MSG_CHECK:
                manager.dispatchMessage(msg.arg1);
                break;
        }
    }
}
