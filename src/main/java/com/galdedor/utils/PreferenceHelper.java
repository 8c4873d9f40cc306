/*
 * Wraps the default SharedPreferences with typed getters and setters; each accepts an optional
 * uuid that, when non-empty, is appended to the key as key_uuid so one setting can be stored per
 * identifier. A single editor is created up front and reused, and every put commits synchronously
 * before returning. Overloads without a uuid pass null, which leaves the key unchanged, and the
 * shortest getters default to false, an empty string or 0.
 */
package com.galdedor.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PreferenceHelper {
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;

    public PreferenceHelper(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        editor = prefs.edit();
    }

    public boolean getBoolean(String key, String uuid, boolean def) {
        if (!StringUtils.isEmpty(uuid)) {
            // e.g. key "sound" with uuid "abc" reads "sound_abc", while a null or empty uuid reads
            // plain "sound".
            key += "_" + uuid;
        }
        // Reading a key that was stored with a different type throws ClassCastException.
        return prefs.getBoolean(key, def);
    }

    public boolean getBoolean(String key, boolean def) {
        return getBoolean(key, null, def);
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, null, false);
    }

    public void putBoolean(String key, String uuid, boolean value) {
        if (!StringUtils.isEmpty(uuid)) {
            key += "_" + uuid;
        }
        editor.putBoolean(key, value);
        // commit() blocks until the write finishes; its boolean success result is discarded.
        editor.commit();
    }

    public void putBoolean(String key, boolean value) {
        putBoolean(key, null, value);
    }

    public String getString(String key, String uuid, String def) {
        if (!StringUtils.isEmpty(uuid)) {
            key += "_" + uuid;
        }
        return prefs.getString(key, def);
    }

    public String getString(String key, String def) {
        return getString(key, null, def);
    }

    public String getString(String key) {
        return getString(key, null, "");
    }

    public void putString(String key, String uuid, String value) {
        if (!StringUtils.isEmpty(uuid)) {
            key += "_" + uuid;
        }
        editor.putString(key, value);
        editor.commit();
    }

    public void putString(String key, String value) {
        putString(key, null, value);
    }

    public int getInt(String key, String uuid, int def) {
        if (!StringUtils.isEmpty(uuid)) {
            key += "_" + uuid;
        }
        return prefs.getInt(key, def);
    }

    public int getInt(String key, int def) {
        return getInt(key, null, def);
    }

    public int getInt(String key) {
        return getInt(key, null, 0);
    }

    public void putInt(String key, String uuid, int value) {
        if (!StringUtils.isEmpty(uuid)) {
            key += "_" + uuid;
        }
        editor.putInt(key, value);
        editor.commit();
    }

    public void putInt(String key, int value) {
        putInt(key, null, value);
    }

    public long getLong(String key, String uuid, long def) {
        if (!StringUtils.isEmpty(uuid)) {
            key += "_" + uuid;
        }
        return prefs.getLong(key, def);
    }

    public long getLong(String key) {
        return getLong(key, null, 0);
    }

    public void putLong(String key, String uuid, long value) {
        if (!StringUtils.isEmpty(uuid)) {
            key += "_" + uuid;
        }
        editor.putLong(key, value);
        editor.commit();
    }

    public void putLong(String key, long value) {
        putLong(key, null, value);
    }
}
