/*
 * Runnable that writes a key-to-timestamp pair into system preferences when run, and does nothing
 * if no application context is available yet.
 */
package unnamed;

import android.content.Context;

import com.calleto.android.PreferencesCache;

final class DeferredWriteTask implements Runnable {
    final String key;
    final long time;

    DeferredWriteTask(String key, long time) {
        this.key = key;
        this.time = time;
    }

    @Override
    public void run() {
        Context context = com.facebook.internal.AdAppContext.getContext();
        if (context == null) return;
        PreferencesCache.getSystemPreferences(context).putLong(key, time);
    }
}
