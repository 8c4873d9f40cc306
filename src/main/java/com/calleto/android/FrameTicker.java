/*
 * A lazily created singleton owns one HandlerThread. Registering a Task posts its tick runnable,
 * which calls scheduleTick and posts itself again after periodMs for as long as the task is still
 * registered. Removal drops the task and cancels its pending post.
 */
package com.calleto.android;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayList;
import java.util.List;

/**
 * Calls scheduleTick on each registered task every periodMs, from a background thread; tasks
 * post their own work to the thread they need.
 */
public final class FrameTicker {

    public abstract static class Task {
        final int periodMs;
        /**
         * The contains check runs under the same lock as removeListener, so a task removed while
         * scheduleTick runs is not scheduled again.
         */
        final Runnable tick = new Runnable() {
            @Override
            public void run() {
                // scheduleTick runs before the next tick is queued, so the period is counted from
                // its end; e.g. a 16 ms task whose work takes 4 ms ticks about every 20 ms.
                scheduleTick();
                FrameTicker ticker = getInstance();
                synchronized (ticker.tasks) {
                    if (ticker.tasks.contains(Task.this)) {
                        ticker.handler.postDelayed(this, periodMs);
                    }
                }
            }
        };

        public Task(int periodMs) {
            this.periodMs = periodMs;
        }

        public abstract void scheduleTick();
    }

    private static FrameTicker instance;

    private final List<Task> tasks = new ArrayList<>();
    private final Handler handler;

    private FrameTicker() {
        HandlerThread thread = new HandlerThread("FrameTicker");
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    public static synchronized FrameTicker getInstance() {
        if (instance == null) {
            instance = new FrameTicker();
        }
        return instance;
    }

    public void addListener(Task task) {
        synchronized (tasks) {
            if (!tasks.contains(task)) {
                tasks.add(task);
                handler.post(task.tick);
            }
        }
    }

    public void removeListener(Task task) {
        synchronized (tasks) {
            tasks.remove(task);
            handler.removeCallbacks(task.tick);
        }
    }
}
