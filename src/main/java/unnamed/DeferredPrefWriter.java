/*
 * Runnable that, when run, stores one boolean under a fixed key in the system preferences, and
 * skips the write when no app context is available.
 */
package unnamed;

import android.content.Context;

import com.calleto.android.PreferencesCache;

final class DeferredPrefWriter implements Runnable {
    final String key;
    final boolean enabled;

    DeferredPrefWriter(String key, boolean enabled) {
        this.key = key;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        Context context = com.facebook.internal.AdAppContext.getContext();
        if (context == null) {
            return;
        }
        PreferencesCache.getSystemPreferences(context).putBoolean(key, enabled);
    }
}
