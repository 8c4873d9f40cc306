/*
 * Runnable that, when run, creates a Mintegral interstitial video handler for the host request,
 * sets its listener and starts loading, or logs that no Activity was supplied.
 */
package unnamed;

import android.app.Activity;

import com.mintegral.msdk.interstitialvideo.out.MTGInterstitialVideoHandler;
import com.calleto.android.DebugLog;

/**
 * 加载mintegral全屏视频广告.
 */
class MtgInterstitialVideoLoader implements Runnable {

    final MintegralAdRequest host;
    final Activity activity;

    MtgInterstitialVideoLoader(MintegralAdRequest host, Activity activity) {
        this.host = host;
        this.activity = activity;
    }

    @Override
    public void run() {
        final Activity activity2 = this.activity;
        DebugLog.log("AdRequest", "[mId:" + host.config.getId() , "]requestMtgFullVideo check activity:" + activity2);
        if (activity2 != null) {
            // The handler is bound to the Activity given at construction, and its listener is an
            // adapter that holds this loader and a holder around the handler.
            MTGInterstitialVideoHandler interstitialHandler = new MTGInterstitialVideoHandler(activity2, MintegralAdRequest.getConfig(host).getId());
            MtgVideoHolder callback = new MtgVideoHolder(interstitialHandler);
            interstitialHandler.setInterstitialVideoListener(new VideoListenerAdapter(this, callback));
            interstitialHandler.load();
        } else {
            // The error report happens only when DebugLog.isDebug() is true, but the log message
            // below is written in every case.
            if (DebugLog.isDebug()) {
                MintegralAdRequest.reportError(host, "缺少 Activity", host.info.getAdId());
            }
            MintegralAdRequest.logMessage(host, "requset MtgInteristitialVideoAd needs Activity");
        }
    }
}
