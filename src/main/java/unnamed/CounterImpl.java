package unnamed;

import android.content.SharedPreferences;

/**
 * A count kept in the SDK preferences; setCount also adds to the running total.
 */
class CounterImpl implements Counter {
    private final SharedPreferences prefs;

    CounterImpl(AppHost host) {
        this.prefs = host.getPreferences();
    }

    @Override
    public int getCount() {
        return prefs.getInt("stat_count", 0);
    }

    @Override
    public void setCount(int count) {
        prefs.edit().putInt("stat_count", count).putInt("stat_total", getTotal() + count).apply();
    }

    @Override
    public int getTotal() {
        return prefs.getInt("stat_total", 0);
    }
}
