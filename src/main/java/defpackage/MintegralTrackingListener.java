/*
 * Tracks Mintegral clicks for MintegralAdBinder. Starting a redirection shows the container's
 * progress indicator, and finishing or failing one hides it, each after an info log. The download
 * and loading callbacks do nothing.
 */
package defpackage;

import com.mintegral.msdk.out.Campaign;
import com.mintegral.msdk.out.NativeListener;
import com.dradetia.ads.StringDecoder;
import com.calleto.android.DebugLog;

class MintegralTrackingListener implements NativeListener.NativeTrackingListener {

    final MintegralAdBinder holder;

    MintegralTrackingListener(MintegralAdBinder holder) {
        this.holder = holder;
    }

    @Override
    public void onDismissLoading(Campaign campaign) {
    }

    @Override
    public void onDownloadFinish(Campaign campaign) {
    }

    @Override
    public void onDownloadProgress(int i) {
    }

    @Override
    public void onDownloadStart(Campaign campaign) {
    }

    @Override
    public boolean onInterceptDefaultLoadingDialog() {
        // Returns true for the loading-dialog query, while onShowLoading and onDismissLoading are
        // empty. The only progress feedback comes from the redirection callbacks below.
        return true;
    }

    @Override
    public void onShowLoading(Campaign campaign) {
    }

    @Override
    public void onStartRedirection(Campaign campaign, String s) {
        DebugLog.info(StringDecoder.decode(""), StringDecoder.decode(""));
        MintegralAdBinder.getHolder(holder).showProgress();
    }

    @Override
    public void onFinishRedirection(Campaign campaign, String s) {
        DebugLog.info(StringDecoder.decode(""), StringDecoder.decode(""));
        MintegralAdBinder.getHolder(holder).hideProgress();
    }

    @Override
    public void onRedirectionFailed(Campaign campaign, String s) {
        DebugLog.info(StringDecoder.decode(""), StringDecoder.decode(""));
        // Failure also hides the indicator, so it does not stay on screen after a redirect that
        // never completes.
        MintegralAdBinder.getHolder(holder).hideProgress();
    }
}
