// Stand-in for Google Fit's Value: one field's value in a data point (int, float, string or a
// map of floats).
package com.google.android.gms.fitness.data;

import java.util.HashMap;
import java.util.Map;

public final class Value {

    private Object value;

    Value() {
    }

    public void setFloat(float v) {
        value = v;
    }

    public void setInt(int v) {
        value = v;
    }

    public void setString(String v) {
        value = v;
    }

    public void setActivity(String activity) {
        value = activity;
    }

    @SuppressWarnings("unchecked")
    public void setKeyValue(String key, float v) {
        if (!(value instanceof Map)) {
            value = new HashMap<String, Float>();
        }
        ((Map<String, Float>) value).put(key, v);
    }

    @SuppressWarnings("unchecked")
    public Float getKeyValue(String key) {
        return value instanceof Map ? ((Map<String, Float>) value).get(key) : null;
    }

    public float asFloat() {
        return value instanceof Number ? ((Number) value).floatValue() : 0f;
    }

    public int asInt() {
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
