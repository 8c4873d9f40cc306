/*
 * Record of one stat event: store id, send time, retry count, priority type, creation time and
 * payload. The payload is held both as a JSONObject and as text. The public-argument constructor
 * takes the text from the JSON and stamps the creation time. The no-argument constructor leaves
 * fields to be filled through the setters. getPayload rebuilds the JSON from the text on demand.
 */
package unnamed;

import android.text.TextUtils;

import com.talrabex.watcher.task.Priority2;

import org.json.JSONException;
import org.json.JSONObject;

public class StatEvent {

    /**
     * id and sentTime start at -1 until a setter or the store assigns them.
     */
    long id = -1;
    private long sentTime = -1;
    private int retryCount = 0;
    private Priority2 type = Priority2.common;
    private long createTime;
    private JSONObject payload;
    private String payloadText;

    StatEvent() {
    }

    StatEvent(Priority2 type, JSONObject payload) {
        this.type = type;
        this.payload = payload;
        // The text is a snapshot, so later edits to the payload object do not change payloadText.
        this.payloadText = payload.toString();
        this.createTime = System.currentTimeMillis();
    }

    int getTypeCode() {
        return type.getCode();
    }

    public long getSentTime() {
        return sentTime;
    }

    public int getRetryCount() {
        return retryCount;
    }

    void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    void setCreateTime(long time) {
        createTime = time;
    }

    /**
     * The payload object is left as is, so getPayload keeps returning an already held object
     * rather than re-parsing this text.
     */
    public void setPayloadText(String payloadText) {
        this.payloadText = payloadText;
    }

    public String getPayloadText() {
        return payloadText;
    }

    public Priority2 getType() {
        return type;
    }

    /**
     * Takes the numeric code and maps it back through Priority2.fromCode.
     */
    public void setType(int type) {
        this.type = Priority2.fromCode(type);
    }

    void setSentTime(long sentTime) {
        this.sentTime = sentTime;
    }

    public JSONObject getPayload() {
        // A parsed payload is cached. When the text is empty or fails to parse, a new empty
        // JSONObject is returned on each call and not kept, so edits to it are lost.
        if (payload != null) return payload;
        if (!TextUtils.isEmpty(payloadText)) {
            try {
                payload = new JSONObject(payloadText);
                return payload;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return new JSONObject();
    }
}
