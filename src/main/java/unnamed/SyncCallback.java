/*
 * Connects a refresh to a ConfigSyncer. onRefresh reports the config as loaded from the syncer's
 * source. onResult always saves the items first, and reports a failure only when an error is
 * given.
 */
package unnamed;

import com.dradetia.ads.events.AdError2;

class SyncCallback implements RefreshCallback {
	final ConfigSyncer syncer;
	final AdConfig config;
	final ExpiringItemList items;
	
	SyncCallback(final ConfigSyncer syncer, final AdConfig config, final ExpiringItemList items) {
		super();
		this.syncer = syncer;
		this.config = config;
		this.items = items;
	}
	
	@Override
	public void onRefresh() {
		ConfigSyncer.getListener(this.syncer).onLoaded(ConfigSyncer.getSource(this.syncer), this.config);
	}
	
	@Override
	public void onResult(final AdError2 error) {
		ConfigSyncer.saveItems(this.syncer, this.items);
		if (error != null) {
			ConfigSyncer.getListener(this.syncer).onFailed(ConfigSyncer.getSource(this.syncer), error, this.config);
		}
	}
}
