/*
 * Receives AppsFlyer's install conversion data and forwards the whole map to AnalyticsTracker. It
 * then stores the media source and campaign through GaReferReceiver and tells the owner's playback
 * listener to start. The other three callbacks do nothing.
 */
package unnamed;

import com.appsflyer.AppsFlyerConversionListener;
import com.ralronex.wheel.receiver.GaReferReceiver;

import java.util.Map;

/**
 * AppsFlyer's install attribution: the conversion data goes to the stats SDK, and the media source
 * (organic installs as "af_organic") is stored through GaReferReceiver's buy-user rules.
 */
class AppsFlyerCallbacks implements AppsFlyerConversionListener {
    final AppInitializer owner;

    AppsFlyerCallbacks(AppInitializer owner) {
        this.owner = owner;
    }

    @Override
    public void onInstallConversionDataLoaded(Map<String, String> conversionData) {
        if (conversionData == null) {
            return;
        }
        AnalyticsTracker.trackEvent(AppInitializer.getAppContext(owner), conversionData);
        // An af_status of Organic, in any letter case, overrides media_source; for example
        // {af_status: organic, media_source: x} stores af_organic.
        String medium = "Organic".equalsIgnoreCase(conversionData.get("af_status"))
                ? "af_organic" : conversionData.get("media_source");
        GaReferReceiver.dispatchBuyUser(medium, conversionData.get("campaign"), "", "", "", "");
        // The listener is read from the owner only after the attribution is stored, and it may be
        // null.
        PlaybackListener listener = AppInitializer.getListener(owner);
        if (listener != null) {
            listener.onStart();
        }
    }

    @Override
    public void onInstallConversionFailure(String errorMessage) {
    }

    @Override
    public void onAppOpenAttribution(Map<String, String> attributionData) {
    }

    @Override
    public void onAttributionFailure(String errorMessage) {
    }
}
