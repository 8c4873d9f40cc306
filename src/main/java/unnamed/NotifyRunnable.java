package unnamed;

import java.util.ArrayList;

/**
 * Tells the registered refresh callbacks that a config request has ended.
 */
class NotifyRunnable implements Runnable {
    final ConfigManager manager;
    final String errorMsg;

    NotifyRunnable(ConfigManager manager, String errorMsg) {
        this.manager = manager;
        this.errorMsg = errorMsg;
    }

    @Override
    public void run() {
        ArrayList callbacks = ConfigManager.getCallbacks(manager);
        for (Object callback : callbacks) {
            ((ConfigManager.RefreshCallback) callback).onRefresh();
        }
    }
}
