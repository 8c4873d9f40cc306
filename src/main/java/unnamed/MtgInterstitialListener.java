package unnamed;

import com.mintegral.msdk.out.InterstitialListener;

/**
 * Hands a Mintegral interstitial's events to its request.
 */
class MtgInterstitialListener implements InterstitialListener {
    final MintegralAdRequest request;
    final MtgInterstitialHolder holder;

    MtgInterstitialListener(MintegralAdRequest request, MtgInterstitialHolder holder) {
        this.request = request;
        this.holder = holder;
    }

    @Override
    public void onInterstitialLoadSuccess() {
        MintegralAdRequest.setInterstitialAd(request, holder);
        MintegralAdRequest.notifyInterstitialLoaded(request);
    }

    @Override
    public void onInterstitialLoadFail(String message) {
        MintegralAdRequest.notifyInterstitialFailed(request, message);
    }

    @Override
    public void onInterstitialShowSuccess() {
        MintegralAdRequest.notifyInterstitialShowed(request);
    }

    @Override
    public void onInterstitialShowFail(String message) {
        holder.showFailed = true;
    }

    @Override
    public void onInterstitialClosed() {
        MintegralAdRequest.notifyInterstitialClosed(request);
    }

    @Override
    public void onInterstitialAdClick() {
        MintegralAdRequest.notifyInterstitialClicked(request);
    }
}
