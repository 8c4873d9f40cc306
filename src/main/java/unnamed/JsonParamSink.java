/*
 * The ParamSink that fills a JSONObject. Each typed put goes through one write helper that puts
 * the key and swallows JSON errors.
 */
package unnamed;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Writes every entry into the JSON object (dates as milliseconds).
 */
class JsonParamSink implements ParamSink {
    final AttributeMap outer;
    final JSONObject json;

    JsonParamSink(AttributeMap outer, JSONObject json) {
        this.outer = outer;
        this.json = json;
    }

    private void write(String key, Object value) {
        try {
            // With org.json, putting a null value removes the key instead of storing null.
            json.put(key, value);
        } catch (JSONException e) {
            // A failed put, such as a NaN or infinite number, is printed and skipped, so the other
            // entries still go in.
            e.printStackTrace();
        }
    }

    @Override
    public void put(String key, Boolean value) {
        write(key, value);
    }

    @Override
    public void put(String key, Number value) {
        write(key, value);
    }

    @Override
    public void put(String key, String value) {
        write(key, value);
    }

    @Override
    public void put(String key, Date value) {
        // A date is stored as epoch milliseconds. A null date becomes null, and then the key is
        // removed.
        write(key, value == null ? null : value.getTime());
    }
}
