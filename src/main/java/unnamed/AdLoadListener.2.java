package unnamed;

import android.text.TextUtils;

import com.dradetia.ads.AdEvents.RejectReason;
import com.dradetia.ads.ResourceKeys;

class AdLoadListener implements AdLoadCallback {
  final FetchTask owner;

  AdLoadListener(FetchTask fetchTask) {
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
    if (TextUtils.isEmpty(adCoverImageUrl) || com.calleto.android.FilterUtils.isAllowed(owner.request.adConfig.getRules(), adCoverImageUrl)) {
      if (TextUtils.isEmpty(adSocialContext) || !com.calleto.android.FilterUtils.isBlocked(owner.request.adConfig.getRules(), adSocialContext)) {
        if (TextUtils.isEmpty(advertiserName) || !com.calleto.android.FilterUtils.isNameBlocked(AdLoadRequest.getAdvertiserRules(owner.request).getRules(), advertiserName)) {
          nativeAd.getMediaView(owner.params);
          LoadedAd loadedAd = new LoadedAd(nativeAd);
          AdLoadRequest.setResult(owner.request, loadedAd);
          AdLoadRequest.notifyLoaded(owner.request);
          return;
        }
        AdLoadRequest.setAdvertiserError(
            owner.request, ResourceKeys.lookup(""));
        owner.request.reporter.report(RejectReason.ADVERTISER, AdLoadRequest.getAdConfig(owner.request), AdLoadRequest.getPlacement(owner.request));
      } else {
        AdLoadRequest.setSocialError(owner.request, ResourceKeys.lookup(""));
        owner.request.reporter.report(RejectReason.SOCIAL_CONTEXT, owner.request.adConfig, owner.request.placement);
      }
    } else {
      AdLoadRequest.setCoverError(owner.request, ResourceKeys.lookup(""));
      AdLoadRequest.getReporter(owner.request).report(RejectReason.COVER_IMAGE, owner.request.adConfig, owner.request.placement);
    }
  }
}
