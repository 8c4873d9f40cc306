package unnamed;

import com.calleto.android.DebugLog;

/**
 * Log of the server subscription check requests.
 */
final class SspEventLogger {
    private SspEventLogger() {
    }

    static void logScsRequest(String request) {
        DebugLog.log("SubsChecker", "scs request: " + request);
    }
}
