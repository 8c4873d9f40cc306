/*
 * Handles common-priority events by saving and counting them in the store under Priority2.common.
 * It tells the manager how long to wait before sending, or returns -1 when it has none. When its
 * timer fires, it uploads one batch of at most the configured limit, filling spare room with "now"
 * events.
 */
package com.talrabex.watcher.task;

import android.content.Context;

import com.calleto.android.DebugLog;
import com.calleto.android.DeviceUtils;

import java.util.List;

import org.json.JSONObject;

import unnamed.DownloadStats;
import unnamed.EventStore;
import unnamed.StatController;
import unnamed.StatEvent;

class CommonTask extends BaseTask {

    CommonTask(Context context, TaskManager manager) {
        super(context, manager);
    }

    @Override
    public long computeDelay() {
        int count = countEvents();
        // An empty queue returns -1, so scheduleAutoTask moves on to the lazy task.
        if (count <= 0) {
            DebugLog.log(StatController.TAG, "[普通任务:无数据]");
            return -1;
        }

        DownloadStats configuration = getConfig();
        // DeviceUtils.isEnabled chooses which of the two config values is the base delay; both
        // calls to getConfig return the same cached object.
        long delay = DeviceUtils.isEnabled(context) ? getConfig().getPosition() : configuration.getTotalBytes();
        // A backlog larger than getBufferPercent() overrides the base with a fixed 5000. For
        // example, with that value at 50 and 60 stored events, the delay is 5000 whichever base
        // was chosen.
        if (configuration.getBufferPercent() < count) {
            delay = 5000;
        }

        DebugLog.log(StatController.TAG, "[普通任务:准备就绪]");
        return delay;
    }

    @Override
    void saveData(JSONObject jsonObject) {
        DebugLog.log(StatController.TAG, "[普通任务:保存数据]");
        //保存普通数据
        getStore().save(Priority2.common, jsonObject);
    }

    @Override
    int countEvents() {
        return getStore().count(Priority2.common);
    }

    /**
     * Returns true only when an upload was started; a false return makes
     * TaskManager.dispatchMessage fall through to scheduleNext.
     */
    public boolean trySend() {
        DebugLog.log(StatController.TAG, "[普通任务:task]");
        if (!isRunning()) {
            DebugLog.log(StatController.TAG, "[普通任务:未就绪]");
            return false;
        }

        if (isInFlight()) {
            DebugLog.log(StatController.TAG, "[普通任务:重复启动，忽略]");
            return false;
        }

        DownloadStats configuration = getConfig();
        EventStore dataSource = getStore();
        // getState() caps how many events go into one upload.
        int limit = configuration.getState();
        List<StatEvent> events = dataSource.fetch(Priority2.common, limit);

        // With nothing to send, running is cleared so a later scheduling round can pick a task
        // again; inFlight stays false.
        if (events.size() == 0) {
            DebugLog.log(StatController.TAG, "[普通任务:无数据，发送取消]");
            running = false;
            return false;
        }

        // Spare room is filled from the "now" queue. For example, with a limit of 20 and 15 common
        // events, up to 5 now events are added.
        if (events.size() < limit) {
            List<StatEvent> nextEvents = dataSource.fetch(Priority2.now, limit - events.size());
            events.addAll(nextEvents);
            DebugLog.log(StatController.TAG, "[普通任务:添加", nextEvents.size() + "条实时事件]");
        }

        DebugLog.log(StatController.TAG, "[普通任务:总发送", events.size() + "条]");
        // Setting inFlight before send blocks a second start until a callback clears it.
        inFlight = true;
        send(events);
        return true;
    }
}
