/*
 * Handles "now"-priority events, mirroring the common task with the priorities swapped. Any stored
 * "now" event gives a fixed delay. When the timer fires, trySend fetches up to the configured
 * limit of "now" events and tops up the batch with common events, then starts one upload.
 */
package com.talrabex.watcher.task;

import android.content.Context;

import com.calleto.android.DebugLog;

import java.util.List;

import org.json.JSONObject;

import unnamed.DownloadStats;
import unnamed.EventStore;
import unnamed.StatController;
import unnamed.StatEvent;

class RealtimeTask extends BaseTask {
    RealtimeTask(Context context, TaskManager manager) {
        super(context, manager);
    }

    @Override
    public long computeDelay() {
        // The delay ignores the config: any pending "now" event gives 5000, and an empty queue
        // gives -1.
        if (countEvents() > 0) {
            DebugLog.log(StatController.TAG, "[实时任务:准备就绪]");
            return 5000L;
        }

        DebugLog.log(StatController.TAG, "[实时任务:无数据]");
        return -1;
    }

    @Override
    void saveData(JSONObject jsonObject) {
        DebugLog.log(StatController.TAG, "[实时任务:保存数据]");
        getStore().save(Priority2.now, jsonObject);
    }

    @Override
    int countEvents() {
        return getStore().count(Priority2.now);
    }

    public boolean trySend() {
        DebugLog.log(StatController.TAG, "[实时任务:task]");
        if (!isRunning()) {
            DebugLog.log(StatController.TAG, "[实时任务:未就绪]");
            return false;
        }

        if (isInFlight()) {
            DebugLog.log(StatController.TAG, "[实时任务:重复启动，忽略]");
            return false;
        }

        DownloadStats configuration = getConfig();
        EventStore dataSource = getStore();
        // Uses the same getState() limit as the common task.
        int limit = configuration.getState();
        List<StatEvent> events = dataSource.fetch(Priority2.now, limit);

        // An empty fetch clears running, so the manager can choose again, and starts no upload.
        if (events.size() == 0) {
            running = false;
            return false;
        }

        // 如果now数据不足，尝试获取下一个优先级数据补充
        if (events.size() < limit) {
            // For example, with a limit of 20 and 3 "now" events, up to 17 common events are
            // added.
            List<StatEvent> nextEvents = dataSource.fetch(Priority2.common, limit - events.size());
            events.addAll(nextEvents);
            DebugLog.log(StatController.TAG, "[实时任务:添加", nextEvents.size() + "条普通事件]");
        }

        DebugLog.log(StatController.TAG, "[实时任务:总发送", events.size() + "条]");
        // inFlight is set before send so a duplicate timer message returns false until a callback
        // resets it.
        inFlight = true;
        send(events);
        return true;
    }
}
