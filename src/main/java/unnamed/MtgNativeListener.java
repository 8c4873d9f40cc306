/*
 * Relays Mintegral native callbacks to the owning MintegralAdRequest and fills the shared
 * MintegralAdInfo holder from the loaded campaign list; frame and impression callbacks do nothing.
 */
package unnamed;

import com.mintegral.msdk.out.Campaign;
import com.mintegral.msdk.out.NativeListener;

import java.util.List;

/**
 * Hands a Mintegral native load to its request: the first campaign fills the ad.
 */
class MtgNativeListener implements NativeListener {
    final MintegralAdRequest request;
    final MintegralAdInfo holder;

    MtgNativeListener(MintegralAdRequest request, MintegralAdInfo holder) {
        this.request = request;
        this.holder = holder;
    }

    @Override
    public void onAdLoaded(List<Campaign> campaigns, int template) {
        // A null or empty list counts as a failure with the fixed message "no campaign", so the
        // request never gets a holder without a campaign.
        if (campaigns == null || campaigns.isEmpty()) {
            MintegralAdRequest.notifyNativeFailed(request, "no campaign");
            return;
        }
        // Only the first campaign is kept; with three loaded, the other two are dropped. The
        // holder is set on the request before the loaded notice.
        holder.campaign = campaigns.get(0);
        MintegralAdRequest.setNativeAd(request, holder);
        MintegralAdRequest.notifyNativeLoaded(request);
    }

    @Override
    public void onAdLoadError(String message) {
        MintegralAdRequest.notifyNativeFailed(request, message);
    }

    @Override
    public void onAdClick(Campaign campaign) {
        MintegralAdRequest.notifyNativeClicked(request);
    }

    @Override
    public void onAdFramesLoaded(List<?> frames) {
    }

    @Override
    public void onLoggingImpression(int adSourceType) {
    }
}
