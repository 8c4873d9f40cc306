/*
 * On click, sets personal ads allowed, do-not-sell and consent given to true through
 * ConsentManager, then reports an event.
 */
package unnamed;

import android.view.View;

import com.gogo.desktop.StringDecoder;

class SettingsClickListener implements View.OnClickListener {
	final ConsentDialog panel;
	
	SettingsClickListener(final ConsentDialog panel) {
		super();
		this.panel = panel;
	}
	
	@Override
	public void onClick(final View view) {
		ConsentManager.setPersonalAdsAllowed(true);
		ConsentManager.setDoNotSell(true);
		ConsentManager.setConsentGiven(true);
		EventReporter.report(StringDecoder.decode(""));
	}
}
