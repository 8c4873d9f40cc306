/*
 * Listens for the impression postback of an AppLovin native ad and writes its success or failure
 * to the debug log under the "AdRequest" tag.
 */
package unnamed;

import com.applovin.sdk.AppLovinPostbackListener;
import com.calleto.android.DebugLog;

/**
 * Logs the result of an AppLovin native ad's impression postback.
 */
class ImpressionPostbackListener implements AppLovinPostbackListener {
    final AppLovinNativeAdWrapper wrapper;

    ImpressionPostbackListener(AppLovinNativeAdWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void onPostbackSuccess(String url) {
        DebugLog.log("AdRequest", "impression", url);
    }

    @Override
    public void onPostbackFailure(String url, int errorCode) {
        // The URL and the error code of a failed postback go into the log entry together.
        DebugLog.log("AdRequest", "impression failed", url, errorCode);
    }
}
