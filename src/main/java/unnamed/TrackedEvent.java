package unnamed;

import android.text.TextUtils;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of the stats events the app builds (AnalyticsEvent, TimedEvent, ActivityDurationTracker):
 * a type, a name and the parameters put on it. TaskManager queues its JSON.
 */
public abstract class TrackedEvent {

    protected final int from;
    protected final String eventName;
    private final AttributeMap params = new AttributeMap();
    private JSONObject extra;
    private long createTime;

    protected TrackedEvent(int from, String eventName) {
        this.from = from;
        this.eventName = eventName;
    }

    public int getType() {
        return from;
    }

    public String getName() {
        return eventName;
    }

    public boolean isNamed(String name) {
        return TextUtils.equals(eventName, name);
    }

    public boolean matches(int type, String name) {
        return from == type && isNamed(name);
    }

    public AttributeMap getParams() {
        return params;
    }

    public TrackedEvent put(String key, Boolean value) {
        params.put(key, value);
        return this;
    }

    public TrackedEvent put(String key, Number value) {
        params.put(key, value);
        return this;
    }

    public TrackedEvent put(String key, String value) {
        params.put(key, value);
        return this;
    }

    public TrackedEvent put(String key, Date value) {
        params.put(key, value);
        return this;
    }

    public TrackedEvent put(JSONObject json) {
        extra = json;
        return this;
    }

    /**
     * Called with true once the event has been handed on: the parameters are cleared, so a kept
     * event starts empty when it is filled again.
     */
    public TrackedEvent put(boolean clear) {
        if (clear) {
            for (String key : keys()) {
                params.remove(key);
            }
            extra = null;
        }
        return this;
    }

    private String[] keys() {
        JSONObject json = params.toJson();
        String[] keys = new String[json.length()];
        java.util.Iterator<String> it = json.keys();
        for (int i = 0; it.hasNext(); i++) {
            keys[i] = it.next();
        }
        return keys;
    }

    /** An event without a name is not queued. */
    public boolean isSavable() {
        return !TextUtils.isEmpty(eventName);
    }

    /** Stamps the time the event is queued. */
    public void prepare() {
        createTime = System.currentTimeMillis();
    }

    public JSONObject toJson() {
        JSONObject json = params.toJson();
        if (extra != null) {
            java.util.Iterator<String> it = extra.keys();
            while (it.hasNext()) {
                String key = it.next();
                try {
                    if (!json.has(key)) {
                        json.put(key, extra.opt(key));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return json;
    }

    /** What TaskManager stores and uploads: the parameters, the name, the type and the time. */
    public JSONObject getJson() {
        JSONObject json = toJson();
        try {
            json.put("event", eventName);
            json.put("from", from);
            json.put("time", createTime == 0 ? System.currentTimeMillis() : createTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
