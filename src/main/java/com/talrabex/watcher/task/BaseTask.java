/*
 * Holds the state and upload callbacks shared by the tasks that TaskManager schedules. Each task
 * has two flags. running is set when the manager picks the task and waits on its timer. inFlight
 * is set once an upload has started. Both uploader callbacks clear both flags, hand the batch back
 * to the manager and then report completion so the next round can be planned. Subclasses supply
 * the delay, storage and count for their own priority, and config and store are fetched lazily on
 * first use.
 */
package com.talrabex.watcher.task;

import android.content.Context;

import com.calleto.android.DebugLog;

import java.util.List;

import org.json.JSONObject;

import unnamed.AppHost;
import unnamed.DownloadStats;
import unnamed.EventStore;
import unnamed.ItemsCallback;
import unnamed.StatController;
import unnamed.StatEvent;
import unnamed.Uploader;

abstract class BaseTask implements ItemsCallback {
    Context context;
    TaskManager manager;
    /**
     * Set to true by TaskManager.scheduleAutoTask when this task is chosen, and cleared by cancel,
     * by either callback, or when trySend finds no events.
     */
    boolean running = false;
    /**
     * Set just before send in the subclasses' trySend, so a repeated timer message is ignored
     * until a callback clears it.
     */
    boolean inFlight = false;
    private DownloadStats config;
    private EventStore store;
    private Uploader uploader;

    AppHost settings;

    BaseTask(Context context, TaskManager manager) {
        this.context = context;
        this.manager = manager;
        this.settings = StatController.getInstance().getProvider();
        // The uploader is given this task as its ItemsCallback, so upload results come back to
        // onItemsReady or onItemsReadyWithKey.
        this.uploader = new Uploader(this);
    }

    boolean isRunning() {
        return running;
    }

    public void cancel() {
        if (this.running) {
            this.running = false;
            DebugLog.log(StatController.TAG, "任务取消");
        }
    }

    /**
     * A negative result means nothing to send and makes the manager try the next priority; a
     * non-negative result becomes the timer delay.
     */
    abstract long computeDelay();

    DownloadStats getConfig() {
        // Cached once non-null, so later changes from the provider are not picked up by this task.
        if (this.config == null) {
            this.config = settings.getDownloadStats();
        }
        return this.config;
    }

    @Override
    public void onItemsReady(List<StatEvent> events) {
        DebugLog.log(StatController.TAG, "onSucess()");
        // The batch goes to the manager through sendStored before the flags are cleared.
        manager.dispatchBatch(events);
        //停止急速上传标志
        manager.stopEmergency();
        // Both flags must be false before onTaskFinished, because scheduleAutoTask skips any round
        // while a task is in flight.
        running = false;
        inFlight = false;
        manager.onTaskFinished(true);
    }

    @Override
    public void onItemsReadyWithKey(List<StatEvent> events, String msg) {
        DebugLog.log(StatController.TAG, "onFailure():" + msg);
        // On this path the events go back through postBatch, and addEmergencyTime lets the
        // emergency rule lengthen the delay that scheduleAutoTask adds.
        manager.postBatch(events);
        manager.addEmergencyTime();
        running = false;
        inFlight = false;
        manager.onTaskFinished(false);
    }

    abstract void saveData(JSONObject jsonObject);

    boolean isInFlight() {
        return inFlight;
    }

    public EventStore getStore() {
        if (this.store == null) {
            this.store = manager.getStore();
        }
        return this.store;
    }

    void send(List<StatEvent> events) {
        uploader.upload(events);
    }

    abstract int countEvents();
}
