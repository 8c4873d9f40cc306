package com.evronia.tikit.schedule;

import android.content.Context;

/**
 * A job PushManager fires by alarm: every interval, or daily at an hour.
 */
public abstract class ScheduledTask {

    public enum Type {
        INTERVAL, DAILY
    }

    protected final Context context;
    private String id;
    private String tag;
    private Type type = Type.INTERVAL;
    private long interval;
    private long nextTime;
    private int hour = -1;
    private boolean cancelled;

    public ScheduledTask(Context context) {
        this.context = context.getApplicationContext();
    }

    public abstract void onFire();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public Type getType() {
        return type;
    }

    public long getInterval() {
        return interval;
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public long getNextTime() {
        return nextTime;
    }

    public void setNextTime(long nextTime) {
        this.nextTime = nextTime;
    }

    public int getHour() {
        return hour;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
