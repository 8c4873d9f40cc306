/*
 * ParamSink that writes each value into the wrapped JSONObject only when the key is not already
 * present, so the first value for a key wins. For example, put("a", 1) then put("a", 2) leaves "a"
 * as 1. All four overloads follow this pattern and print a JSONException instead of throwing it.
 */
package unnamed;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

class JsonIfAbsentSink implements ParamSink {
    final AttributeMap outer;
    final JSONObject json;

    JsonIfAbsentSink(AttributeMap outer, JSONObject json) {
        this.outer = outer;
        this.json = json;
    }

    @Override
    public void put(String key, Boolean value) {
        try {
            if (!json.has(key)) {
                // Android's JSONObject.put with a null value removes the key; since the key is
                // absent here, a null leaves it absent and a later put can still fill it.
                json.put(key, value);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void put(String key, Number value) {
        try {
            if (!json.has(key)) {
                json.put(key, value);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void put(String key, String value) {
        try {
            if (!json.has(key)) {
                json.put(key, value);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void put(String key, Date value) {
        try {
            if (!json.has(key)) {
                json.put(key, value);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
