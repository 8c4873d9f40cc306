package unnamed;

import android.content.BroadcastReceiver;

/**
 * The receiver a ServiceConnectionAdapter binds for.
 */
abstract class BootCrashlyticsReceiver extends BroadcastReceiver {
}
