/*
 * Wraps one SharedPreferences; each setter opens its own editor, so every call is a separate write
 * and several puts are never grouped.
 */
package com.calleto.android;

import android.content.SharedPreferences;

/**
 * A SharedPreferences file with typed getters and setters. Puts are applied at once (written in
 * the background); save and the ...Now puts write to disk before returning.
 */
public class PrefsStore {

    private final SharedPreferences preferences;

    public PrefsStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public boolean contains(String key) {
        return preferences.contains(key);
    }

    public boolean getBoolean(String key, boolean def) {
        // SharedPreferences getters throw ClassCastException when the key holds a value of another
        // type.
        return preferences.getBoolean(key, def);
    }

    public void putBoolean(String key, boolean value) {
        // apply updates the in-memory values at once, so a get right after this already sees the
        // value before the disk write ends.
        preferences.edit().putBoolean(key, value).apply();
    }

    public void putBooleanNow(String key, boolean value) {
        // commit blocks the calling thread until the file is written; its success result is
        // discarded.
        preferences.edit().putBoolean(key, value).commit();
    }

    public int getInt(String key, int def) {
        return preferences.getInt(key, def);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    /**
     * Same as putInt, an asynchronous write; saveInt is the blocking variant.
     */
    public void setInt(String key, int value) {
        putInt(key, value);
    }

    public void saveInt(String key, int value) {
        preferences.edit().putInt(key, value).commit();
    }

    public long getLong(String key, long def) {
        return preferences.getLong(key, def);
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public String getString(String key, String def) {
        return preferences.getString(key, def);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /**
     * Writes the pending changes to disk.
     */
    public void save() {
        preferences.edit().commit();
    }
}
