/*
 * Forwards AppLovin load outcomes to an AppLovinAdLoader at most once. The first callback marks
 * the loader finished, and any later callback returns early. Success delivers the prepared holder
 * and then notifies the loader. Failure delivers a result built from the error code.
 */
package unnamed;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;

class AdLoadListener implements AppLovinAdLoadListener {
	final AppLovinAdLoader loader;
	final AdContentHolder successResult;
	
	AdLoadListener(final AppLovinAdLoader loader, final AdContentHolder successResult) {
		super();
		this.loader = loader;
		this.successResult = successResult;
	}
	
	@Override
	public void adReceived(final AppLovinAd ad) {
		if (AppLovinAdLoader.isFinished(this.loader)) {
			return;
		}
		AppLovinAdLoader.setFinished(this.loader, true);
		AppLovinAdLoader.deliver(this.loader, this.successResult);
		AppLovinAdLoader.notifyAdReceived(this.loader);
	}
	
	@Override
	public void failedToReceiveAd(final int errorCode) {
		if (AppLovinAdLoader.isFinished(this.loader)) {
			return;
		}
		AppLovinAdLoader.setFinished(this.loader, true);
		AppLovinAdLoader.deliver(this.loader, AppLovinAdLoader.failureResult(this.loader, errorCode));
	}
}
