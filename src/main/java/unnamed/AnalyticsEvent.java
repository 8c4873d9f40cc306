/*
 * Builds an analytics event from key/value pairs and sends it by one of three static routes or by
 * send(). Each route calls prepare() and hands the event to a TaskManager method only when
 * isSavable() is true. It then always passes the event to StatController.track and finally calls
 * with(true). The put overrides and the with overloads route every write to the base class put, so
 * callers may use either name.
 */
package unnamed;

import java.util.Date;

import org.json.JSONObject;

import com.talrabex.watcher.task.TaskManager;

public class AnalyticsEvent extends TrackedEvent {
    /**
     * submitAsync, submitSync and submitDeferred differ only in the TaskManager call
     * (dispatchLazy, submit, dispatchNow); tracking and with(true) run even when the event is not
     * savable.
     */
    public static void submitAsync(AnalyticsEvent event) {
        if (event.isSavable()) {
            event.prepare();
            TaskManager.getInstance().dispatchLazy(event);
        }

        StatController.getInstance().track(event);
        event.with(true);
    }

    public AnalyticsEvent(int from, String eventName) {
        super(from, eventName);
    }

    public static void submitSync(AnalyticsEvent event) {
        if (event.isSavable()) {
            event.prepare();
            TaskManager.getInstance().submit(event);
        }

        StatController.getInstance().track(event);
        event.with(true);
    }

    public static void submitDeferred(AnalyticsEvent event) {
        if (event.isSavable()) {
            event.prepare();
            TaskManager.getInstance().dispatchNow(event);
        }

        StatController.getInstance().track(event);
        event.with(true);
    }

    /**
     * The with overloads call super.put rather than put, because the put overrides below call back
     * into with and would otherwise recurse without end.
     */
    public AnalyticsEvent with(String key, Boolean value) {
        super.put(key, value);
        return this;
    }

    public AnalyticsEvent with(String key, Number value) {
        super.put(key, value);
        return this;
    }

    public AnalyticsEvent with(String key, String value) {
        super.put(key, value);
        return this;
    }

    public AnalyticsEvent with(String key, Date value) {
        super.put(key, value);
        return this;
    }

    public AnalyticsEvent with(JSONObject json) {
        super.put(json);
        return this;
    }

    public AnalyticsEvent with(boolean all) {
        super.put(all);
        return this;
    }

    @Override
    public JSONObject toJson() {
        // The event name is written under the "event" key before the base class serializes, so
        // each toJson call includes it.
        with("event", eventName);
        return super.toJson();
    }

    @Override
    public AnalyticsEvent put(String key, Boolean value) {
        return with(key, value);
    }

    @Override
    public AnalyticsEvent put(String key, Number value) {
        return with(key, value);
    }

    @Override
    public AnalyticsEvent put(String key, String value) {
        return with(key, value);
    }

    @Override
    public AnalyticsEvent put(String key, Date value) {
        return with(key, value);
    }

    @Override
    public AnalyticsEvent put(JSONObject json) {
        return with(json);
    }

    @Override
    public AnalyticsEvent put(boolean all) {
        return with(all);
    }

    /**
     * send follows the same steps as submitSync, applied to this instance.
     */
    public void send() {
        if (isSavable()) {
            prepare();
            TaskManager.getInstance().submit(this);
        }
        StatController.getInstance().track(this);
        with(true);
    }
}
