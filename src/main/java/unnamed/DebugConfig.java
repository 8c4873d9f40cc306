package unnamed;

import android.content.BroadcastReceiver;
import android.content.Intent;

import com.calleto.android.DebugLog;

/**
 * Debug switch that can be flipped from outside: a broadcast to MainReceiver carrying the boolean
 * extra "debug" turns the debug log on or off.
 */
public class DebugConfig {
    private static final DebugConfig instance = new DebugConfig();

    private DebugConfig() {
    }

    public static DebugConfig getInstance() {
        return instance;
    }

    public void handleReceive(BroadcastReceiver receiver, Intent intent) {
        if (intent != null && intent.hasExtra("debug")) {
            DebugLog.setEnabled(intent.getBooleanExtra("debug", false));
        }
    }
}
