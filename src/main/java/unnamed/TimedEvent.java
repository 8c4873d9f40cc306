/*
 * Records a tracked event together with how long it ran. A millisecond stopwatch, created on first
 * use, measures the elapsed time, and pause/resume and the foreground/background hooks stop and
 * restart it. Parameters added through addParam or put all reach the parent's put and return this
 * for chaining. Sending stores the elapsed time as event_duration, prepares the event and hands it
 * to the TaskManager singleton by priority, then passes it to StatController for tracking.
 */
package unnamed;

import com.talrabex.watcher.task.Priority2;
import com.talrabex.watcher.task.TaskManager;
import com.calleto.android.DebugLog;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * A TrackedEvent that reports how long it ran, measured by a Stopwatch created on first use.
 */
public class TimedEvent extends TrackedEvent {

    /**
     * Unit given to the stopwatch when it is first built, so getDuration reports in milliseconds.
     */
    private TimeUnit timeUnit = TimeUnit.MILLISECONDS;
    private Stopwatch stopwatch;
    /**
     * Starts true so the first onBackground pauses; the flag turns repeated onBackground or
     * onForeground calls into no-ops until the opposite call arrives.
     */
    private boolean inForeground = true;

    public TimedEvent(int id, String name) {
        super(id, name);
    }

    public void send() {
        // A null priority makes sendWithPolicy use TaskManager.submit rather than one of the
        // dispatch methods.
        sendWithPolicy(null);
    }

    private Stopwatch getStopwatch() {
        // Lazy creation means pause, resume, getDuration and sending all share one stopwatch
        // instance.
        if (stopwatch == null) {
            stopwatch = new Stopwatch(timeUnit);
        }
        return stopwatch;
    }

    /**
     * 暂停埋点计时
     */
    public void pause() {
        if (DebugLog.isEnabled()) {
            DebugLog.log(StatController.TAG, "计时器", eventName, "暂停");
        }
        getStopwatch().pause();
    }

    /**
     * 恢复埋点计时
     */
    public void resume() {
        // The restart point is the wall-clock time in milliseconds at the moment resume is called.
        getStopwatch().start(System.currentTimeMillis());
        if (DebugLog.isEnabled()) {
            DebugLog.log(StatController.TAG, "计时器", eventName, "恢复");
        }
    }

    public TimedEvent addParam(String key, Boolean boolValue) {
        super.put(key, boolValue);
        return this;
    }

    public TimedEvent addParam(String key, Number number) {
        super.put(key, number);
        return this;
    }

    public TimedEvent addParam(String key, String value) {
        super.put(key, value);
        return this;
    }

    public TimedEvent addParam(String key, Date dateValue) {
        super.put(key, dateValue);
        return this;
    }

    public TimedEvent addParam(JSONObject param) {
        super.put(param);
        return this;
    }

    public TimedEvent addParam(boolean inner) {
        super.put(inner);
        return this;
    }

    @Override
    public JSONObject toJson() {
        return super.toJson();
    }

    /**
     * 后台触发行为，用于记录特定行为的前后台运行时间
     */
    public void onBackground() {
        if (inForeground) {
            inForeground = false;
            pause();
        }
    }

    /**
     * 前台行为，用于记录特定行为的前后台运行时间
     */
    public void onForeground() {
        if (!inForeground) {
            inForeground = true;
            resume();
        }
    }

    /**
     * Each put override forwards to the matching addParam, which calls the parent's put directly,
     * so there is no recursion and either name has the same effect.
     */
    @Override
    public TrackedEvent put(String key, Boolean boolValue) {
        return addParam(key, boolValue);
    }

    @Override
    public TrackedEvent put(String key, Number number) {
        return addParam(key, number);
    }

    @Override
    public TrackedEvent put(String key, String value) {
        return addParam(key, value);
    }

    @Override
    public TrackedEvent put(String key, Date dateValue) {
        return addParam(key, dateValue);
    }

    @Override
    public TrackedEvent put(JSONObject param) {
        return addParam(param);
    }

    @Override
    public TrackedEvent put(boolean inner) {
        return addParam(inner);
    }

    /**
     * 获取埋点持续时间，时间单位由创建计时器时定义
     *
     * @return 持续时间
     */
    public long getDuration() {
        // Reads the stopwatch at call time; sending reads it once and stores that value as
        // event_duration.
        return getStopwatch().getElapsed();
    }

    private void sendWithPolicy(Priority2 priority2) {
        // When isSavable is false, no duration is added and nothing is prepared, submitted or
        // dispatched.
        if (isSavable()) {
            addParam("event_duration", getDuration());
            prepare();
            // A Priority2 value other than null, common, now or lazy matches no branch, so the
            // event is prepared but never handed to TaskManager.
            if (priority2 == null) {
                TaskManager.getInstance().submit(this);
            } else if (priority2 == Priority2.common) {
                TaskManager.getInstance().dispatchCommon(this);
            } else if (priority2 == Priority2.now) {
                TaskManager.getInstance().dispatchNow(this);
            } else if (priority2 == Priority2.lazy) {
                TaskManager.getInstance().dispatchLazy(this);
            }
        }
        // Tracking and the trailing addParam(true) run even when isSavable() refuses the send.
        StatController.getInstance().track(this);
        addParam(true);
    }

    /**
     * 紧急的（实时的）
     *
     * @param event
     */
    public static void sendNow(TimedEvent event) {
        // sendNow, sendCommon and sendLazy differ only in the Priority2 passed to sendWithPolicy.
        event.sendWithPolicy(Priority2.now);
    }

    /**
     * 普通的
     *
     * @param event
     */
    public static void sendCommon(TimedEvent event) {
        event.sendWithPolicy(Priority2.common);
    }

    /**
     * 懒惰的
     *
     * @param event
     */
    public static void sendLazy(TimedEvent event) {
        event.sendWithPolicy(Priority2.lazy);
    }
}
