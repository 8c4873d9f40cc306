/*
 * Keeps stats events of the lazy priority in the shared store and uploads them one fetched batch
 * at a time. computeDelay returns -1 to skip scheduling while the lazy queue is empty.
 */
package com.talrabex.watcher.task;

import android.content.Context;

import com.calleto.android.DebugLog;

import java.util.List;

import org.json.JSONObject;

import unnamed.StatController;
import unnamed.StatEvent;

/**
 * Sends "lazy" events, after the long delay, only when the other queues are empty.
 */
class LazyTask extends BaseTask {

    LazyTask(Context context, TaskManager manager) {
        super(context, manager);
    }

    @Override
    long computeDelay() {
        if (countEvents() <= 0) {
            DebugLog.log(StatController.TAG, "[惰性任务:无数据]");
            return -1;
        }
        return getConfig().getTotalBytes();
    }

    @Override
    void saveData(JSONObject jsonObject) {
        getStore().save(Priority2.lazy, jsonObject);
    }

    @Override
    int countEvents() {
        return getStore().count(Priority2.lazy);
    }

    /**
     * True only when a batch went out; an empty fetch clears running, and inFlight is set before
     * send so a repeat call waits.
     */
    boolean tryUpload() {
        if (!isRunning() || isInFlight()) {
            return false;
        }
        List<StatEvent> events = getStore().fetch(Priority2.lazy, getConfig().getState());
        if (events.size() == 0) {
            running = false;
            return false;
        }
        inFlight = true;
        send(events);
        return true;
    }
}
