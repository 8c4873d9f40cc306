/*
 * Holds connection, retry and polling settings that are read through getters. The two setting
 * sources and the listener are fixed at construction. Syncing starts disabled, and the
 * excluded-host list starts null, so callers of getExcludedHosts must handle null.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public class SyncSettings {

    private int connectTimeoutSeconds = 60;
    private int readTimeoutSeconds = 120;
    private int maxRetries = 10;

    public final SettingsSource source;
    public final SettingsSource fallbackSource;
    public final SettingsListener listener;

    private int pollIntervalSeconds = 60;
    private int idleTimeoutSeconds = 120;
    private boolean enabled = false;

    private List<String> excludedHosts;

    /**
     * The default policy is 15 seconds with 5 attempts, which passes the duration check in create,
     * so this field starts non-null.
     */
    private RetryPolicy retryPolicy = RetryPolicy.defaults();

    public SyncSettings(SettingsSource source, SettingsSource fallbackSource) {
        this.source = source;
        this.fallbackSource = fallbackSource;
        // The listener is final and assigned only here, so every instance built by this
        // constructor has a null listener.
        listener = null;
    }

    public int getIdleTimeoutSeconds() {
        return idleTimeoutSeconds;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public List<String> getExcludedHosts() {
        return excludedHosts;
    }

    public int getConnectTimeoutSeconds() {
        return connectTimeoutSeconds;
    }

    public int getMaxRetries() {
        return maxRetries;
    }

    public int getReadTimeoutSeconds() {
        return readTimeoutSeconds;
    }

    public int getPollIntervalSeconds() {
        return pollIntervalSeconds;
    }

    public interface SettingsListener {
        void onStart();

        void onAttach(Context context);

        void onDetach(Context context);
    }

    public static class RetryPolicy {
        public final long durationSeconds;
        public final int attempts;

        private RetryPolicy(long durationSeconds, int attempts) {
            this.durationSeconds = durationSeconds;
            this.attempts = attempts;
        }

        public static RetryPolicy defaults() {
            return create(15, 5);
        }

        public static RetryPolicy create(long durationSeconds, int attempts) {
            // A zero or negative duration yields null rather than an exception, so callers of
            // create must check for null; attempts is not checked. For example, create(0, 3)
            // returns null, while create(1, -1) builds a policy.
            if (durationSeconds <= 0) {
                return null;
            }

            return new RetryPolicy(durationSeconds, attempts);
        }
    }
}
