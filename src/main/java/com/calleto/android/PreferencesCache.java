package com.calleto.android;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps one PrefsStore per preferences file, so every caller of a file shares the same store.
 */
public final class PreferencesCache {

    private static final String SYSTEM_PREFS = "system_prefs";

    private static final Map<String, PrefsStore> stores = new HashMap<>();

    private PreferencesCache() {
    }

    public static synchronized PrefsStore getPreferences(Context context, String name) {
        PrefsStore store = stores.get(name);
        if (store == null) {
            store = new PrefsStore(context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE));
            stores.put(name, store);
        }
        return store;
    }

    /**
     * The store shared by the SDK glue (consent, ad gates, install flags).
     */
    public static PrefsStore getSystemPreferences(Context context) {
        return getPreferences(context, SYSTEM_PREFS);
    }
}
