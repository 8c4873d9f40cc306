package unnamed;

import android.view.View;

import com.gogo.desktop.StringDecoder;

class SettingsClickListener implements View.OnClickListener {
	final SettingsPanel panel;
	
	SettingsClickListener(final SettingsPanel panel) {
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
