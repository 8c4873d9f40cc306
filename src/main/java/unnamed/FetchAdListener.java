/*
 * Receives an ad load result for a FetchTask and either accepts the native ad or rejects it
 * against filter rules. On success, the ad is wrapped and stored as the request's result, and the
 * request is notified as loaded. On rejection or load error, the request is notified as failed.
 * Each rejection also reports a reason.
 */
package unnamed;

import android.text.TextUtils;

import com.dradetia.ads.AdEvents.RejectReason;
import com.dradetia.ads.ResourceKeys;

class FetchAdListener implements AdLoadCallback {
  final FetchTask owner;

  FetchAdListener(FetchTask fetchTask) {
    owner = fetchTask;
  }

  @Override
  public void onAdFailed(com.awk.ad.AdError error) {
    AdLoadRequest.notifyFailed(owner.request, error.getMessage());
  }

  @Override
  public void onAdLoaded(com.awk.ad.AdResult result) {
    NativeAdData nativeAd = (NativeAdData) result;
    String adCoverImageUrl = nativeAd.getCoverImageUrl();
    String adSocialContext = nativeAd.getSocialContext();
    String advertiserName = nativeAd.getAdvertiserName();
    // There are three checks in sequence: the cover URL must be empty or allowed, the social
    // context must be empty or not blocked, and the advertiser name must be empty or not
    // name-blocked. The first check that fails decides the reported reason.
    if (TextUtils.isEmpty(adCoverImageUrl) || com.calleto.android.FilterUtils.isAllowed(owner.request.config.getRules(), adCoverImageUrl)) {
      if (TextUtils.isEmpty(adSocialContext) || !com.calleto.android.FilterUtils.isBlocked(owner.request.config.getRules(), adSocialContext)) {
        if (TextUtils.isEmpty(advertiserName) || !com.calleto.android.FilterUtils.isNameBlocked(AdLoadRequest.getAdConfig(owner.request).getRules(), advertiserName)) {
          // The media view is bound from the owner's params before the ad is wrapped and published
          // as the result.
          nativeAd.setMediaView(owner.params);
          LoadedAd loadedAd = new LoadedAd(nativeAd);
          AdLoadRequest.setResult(owner.request, loadedAd);
          AdLoadRequest.notifyLoaded(owner.request);
          return;
        }
        // On a rejection, notifyFailed is called before the reporter, in each branch.
        AdLoadRequest.notifyFailed(
            owner.request, ResourceKeys.resolve(""));
        owner.request.reporter.report(RejectReason.ADVERTISER, AdLoadRequest.getAdConfig(owner.request), AdLoadRequest.getPlacement(owner.request));
      } else {
        AdLoadRequest.notifyFailed(owner.request, ResourceKeys.resolve(""));
        owner.request.reporter.report(RejectReason.SOCIAL_CONTEXT, owner.request.config, owner.request.info);
      }
    } else {
      AdLoadRequest.notifyFailed(owner.request, ResourceKeys.resolve(""));
      AdLoadRequest.getReporter(owner.request).report(RejectReason.COVER_IMAGE, owner.request.config, owner.request.info);
    }
  }
}
