/*
 * Times an event tied to one activity and reports it through TaskManager. The first call to any
 * start method or to resumeTracking sends the first report and sets started, after which those
 * methods do nothing. After that, pause and resume callbacks matched by activity hash either pause
 * the shared stopwatch or stamp a new start time and submit the event again, now with any enabled
 * process, activity and lifetime fields.
 */
package unnamed;

import android.app.Activity;

import com.talrabex.watcher.task.Priority2;
import com.talrabex.watcher.task.TaskManager;
import com.calleto.android.DebugLog;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * 带计时器的统计事件，上报时附带耗时及 activity 信息
 */
public class ActivityDurationTracker extends TrackedEvent {

    private String activityName;
    private String processName;
    private String canonicalName;
    private int activityHash;
    /**
     * Set at the end of every report. It blocks the start methods, enables the lifecycle
     * callbacks, and decides whether report adds the activity fields, so the first report never
     * carries them.
     */
    private boolean started;

    private long startTime;
    private long activityStartTime;
    private boolean trackActivityLifeTime;
    private boolean trackActivityName;
    private boolean trackProcessName;

    private TimeUnit timeUnit;
    /**
     * Created on first use by getTimer with the timeUnit at that moment; later changes to timeUnit
     * do not affect a stopwatch that already exists.
     */
    private Stopwatch timer;
    
    protected ActivityDurationTracker() {
        super(0, null);
    }

    private void pauseTimer() {
        if (DebugLog.isEnabled()) {
            DebugLog.log(StatController.TAG, "计时器", eventName, "暂停");
        }
        getTimer().pause();
    }

    private Stopwatch getTimer() {
        if (timer == null) {
            timer = new Stopwatch(timeUnit);
        }
        return timer;
    }
 
    public long getDuration() {
        return getTimer().getElapsed();
    }

    public static void startLazily(ActivityDurationTracker activityDurationTracker) {
        if (activityDurationTracker.started) {
            return;
        }
        activityDurationTracker.startTime = System.currentTimeMillis();
        activityDurationTracker.report(Priority2.lazy);
    }

    /**
     * Behaves like the static start methods but passes no priority, so report hands the event to
     * TaskManager.submit.
     */
    public void resumeTracking() {
        if (!started) {
            startTime = System.currentTimeMillis();
            report(null);
        }
    }

    /**
     * Dispatch happens only when isSavable is true, but the StatController tracking, put(true) and
     * the started flag run either way, so a non-savable event still counts as started.
     */
    private void report(Priority2 priority) {
        if (this.isSavable()) {

            put("event_duration", getDuration());

            if (started) {

                if (trackProcessName) {
                    put("process_name", processName);
                }

                if (trackActivityName) {
                    put("activity_name", activityName);
                    put("canonical_name", canonicalName);
                }

                // Lifetime is the gap between the latest start stamp and activityStartTime; for
                // example, 5000 - 2000 gives 3000.
                if (trackActivityLifeTime) {
                    put("activity_life_time", startTime - activityStartTime);
                }
            }

            // prepare runs before dispatch, so the queued event carries the final
            // properties. A priority not listed below adds properties but dispatches nothing.
            this.prepare();

            // 提交采集到的事件
            if (priority == null) {
                TaskManager.getInstance().submit(this);
            } else if (priority == Priority2.common) {
                TaskManager.getInstance().dispatchCommon(this);
            } else if (priority == Priority2.now) {
                TaskManager.getInstance().dispatchNow(this);
            } else if (priority == Priority2.lazy) {
                TaskManager.getInstance().dispatchLazy(this);
            }

        }
        
        StatController.getInstance().track(this);

        this.put(true);
        started = true;
    }

    public static void startCommon(ActivityDurationTracker activityDurationTracker) {
        if (activityDurationTracker.started) {
            return;
        }
        activityDurationTracker.startTime = System.currentTimeMillis();
        activityDurationTracker.report(Priority2.common);
    }

    /**
     * Compares against the stored hash; the lifecycle callbacks pass activity.hashCode().
     */
    public boolean isSameActivity(int activityHash) {
        return this.activityHash == activityHash;
    }

    /**
     * Runs only after a first report and only for the tracked activity. It restamps startTime and
     * submits again with the current duration and any enabled activity fields.
     */
    public void onActivityResumed(final Activity activity) {
        if (isSameActivity(activity.hashCode()) && started) {
            startTime = System.currentTimeMillis();
            report(null);
        }
    }

    public static void startNow(ActivityDurationTracker activityDurationTracker) {
        if (activityDurationTracker.started) {
            return;
        }
        activityDurationTracker.startTime = System.currentTimeMillis();
        activityDurationTracker.report(Priority2.now);
    }

    /**
     * Only pauses the stopwatch; nothing is reported until the activity resumes.
     */
    public void onActivityPaused(final Activity activity) {
        if (isSameActivity(activity.hashCode()) && started) {
            pauseTimer();
        }
    }

    @Override public JSONObject toJson() {
        return super.toJson();
    }

    /**
     * These put overrides only narrow the return type, so chained calls keep the subclass type.
     */
    @Override public ActivityDurationTracker put(String key, Boolean value) {
        super.put(key, value);
        return this;
    }

    @Override public ActivityDurationTracker put(String key, Number value) {
        super.put(key, value);
        return this;
    }

    @Override public ActivityDurationTracker put(String key, String value) {
        super.put(key, value);
        return this;
    }

    @Override public ActivityDurationTracker put(String key, Date value) {
        super.put(key, value);
        return this;
    }

    @Override public ActivityDurationTracker put(JSONObject jsonObject) {
        super.put(jsonObject);
        return this;
    }

    @Override public ActivityDurationTracker put(boolean track) {
        super.put(track);
        return this;
    }

}
