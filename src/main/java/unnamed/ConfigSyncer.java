package unnamed;

import com.dradetia.ads.events.AdError2;

/**
 * Syncs an ad config from its source and tells the listener how it went.
 */
class ConfigSyncer {
    private final String source;
    private final Listener listener;
    private ExpiringItemList items;

    ConfigSyncer(String source, Listener listener) {
        this.source = source;
        this.listener = listener;
    }

    static Listener getListener(ConfigSyncer syncer) {
        return syncer.listener;
    }

    static String getSource(ConfigSyncer syncer) {
        return syncer.source;
    }

    static void saveItems(ConfigSyncer syncer, ExpiringItemList items) {
        syncer.items = items;
    }

    interface Listener {
        void onLoaded(String source, AdConfig config);

        void onFailed(String source, AdError2 error, AdConfig config);
    }
}
