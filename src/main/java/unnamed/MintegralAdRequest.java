package unnamed;

import android.os.Build;

import com.mintegral.msdk.out.MTGInterstitialHandler;
import com.mintegral.msdk.out.MtgNativeHandler;
import com.skrr.ness.data.AdStyle;
import com.skrr.ness.request.base.AdRequest2;
import com.skrr.ness.request.base.WaitingActivity;
import com.calleto.android.DebugLog;

import java.util.HashMap;

public class MintegralAdRequest extends AdRequest2 {

  // Static accessors for the listener classes, which cannot reach the protected base members.

  static AdContentHolder setVideoAd(MintegralAdRequest request, AdContentHolder ad) {
    request.adContent = ad;
    return ad;
  }

  static void notifyNativeLoaded(MintegralAdRequest request) {
    request.superAdLoaded();
  }

  static void notifyNativeFailed(MintegralAdRequest request, String error) {
    request.superAdFailed(error);
  }

  static void notifyNativeClicked(MintegralAdRequest request) {
    request.superAdClicked();
  }

  static AdContentHolder setInterstitialAd(MintegralAdRequest request, AdContentHolder ad) {
    request.adContent = ad;
    return ad;
  }

  static void notifyInterstitialLoaded(MintegralAdRequest request) {
    request.superAdLoaded();
  }

  static void notifyInterstitialFailed(MintegralAdRequest request, String error) {
    request.superAdFailed(error);
  }

  static void requestWithStyle(MintegralAdRequest request, String placementId, AdStyle style) {
    request.requestWithStyle(placementId, style);
  }

  static void notifyVideoClicked(MintegralAdRequest request) {
    request.superAdClicked();
  }

  static void notifyVideoClosed(MintegralAdRequest request) {
    request.superAdClosed();
  }

  static void notifyInterstitialShowed(MintegralAdRequest request) {
    request.superAdShowed();
  }

  static void notifyVideoFailed(MintegralAdRequest request, String error) {
    request.superAdFailed(error);
  }

  static void notifyVideoShowed(MintegralAdRequest request) {
    request.superAdShowed();
  }

  static AdContentHolder setNativeAd(MintegralAdRequest request, AdContentHolder ad) {
    request.adContent = ad;
    return ad;
  }

  static void notifyInterstitialClicked(MintegralAdRequest request) {
    request.superAdClicked();
  }

  static void notifyWaitingFailed(MintegralAdRequest request, String error) {
    request.superAdFailed(error);
  }

  static void notifyInterstitialClosed(MintegralAdRequest request) {
    request.superAdClosed();
  }

  static void notifyVideoLoaded(MintegralAdRequest request) {
    request.superAdLoaded();
  }

  static AdConfig getConfig(MintegralAdRequest request) {
    return request.config;
  }

  static void reportError(MintegralAdRequest request, String message, String adId) {
    DebugLog.error("AdRequest", message, adId);
  }

  static void logMessage(MintegralAdRequest request, String message) {
    DebugLog.log("AdRequest", message);
  }

  public MintegralAdRequest(AdConfig config) {
    super.config = config;
  }

  @Override
  protected boolean canLoad() {
    if (!SdkClassChecker.hasMintegral()) {
      DebugLog.warn("AdRequest", "未接入Mintegral SDK");
      onAdFailed(null);
      return false;
    }

    if (Build.VERSION_CODES.O == Build.VERSION.SDK_INT) {
      DebugLog.warn("AdRequest", "8.0不支持Mintegral");
      onAdFailed(null);
      return false;
    }

    return true;
  }

  @Override
  protected void loadBanner() {

  }

  @Override
  protected void loadRewarded() {

  }

  @Override
  protected void loadNative() {
    MtgNativeHandler nativeHandler;
    nativeHandler = new MtgNativeHandler(MtgNativeHandler.getNativeProperties(config.getPlacementId()),
        context.getContext());
    MintegralAdInfo nativeHolder = new MintegralAdInfo(nativeHandler, null);
    MtgNativeListener listenerAdapter
        = new MtgNativeListener(this, nativeHolder);
    nativeHandler.setAdListener(listenerAdapter);
    nativeHandler.load();
  }

  @Override
  protected void loadInterstitial() {
    if (config.getStyle().isMtgInterstitial()) {
      loadMtgInterstitial();
    } else {
      showWaitingActivity();
    }
  }

  private void loadMtgInterstitial() {
    HashMap<String, Object> properties;
    properties = new HashMap<>();
    properties.put("unit_id", config.getPlacementId());

    MTGInterstitialHandler sdkHandler;
    sdkHandler = new MTGInterstitialHandler(context.getContext(), properties);
    MtgInterstitialHolder interstitialHolder = new MtgInterstitialHolder(sdkHandler);
    MtgInterstitialListener listenerAdapter;
    listenerAdapter = new MtgInterstitialListener(this, interstitialHolder);
    sdkHandler.setInterstitialListener(listenerAdapter);
    sdkHandler.preload();
  }

  private void showWaitingActivity() {
    cancelTimeout();
    android.app.Activity waitingActivity = WaitingActivity.getInstance();
    mainHandler.post(new MtgInterstitialVideoLoader(this, waitingActivity));

  }

  private void superAdLoaded() {
    super.onAdLoaded();
  }

  private void superAdFailed(String error) {
    super.onAdFailed(error);
  }

  private void superAdClicked() {
    super.onAdClicked();
  }

  private void superAdClosed() {
    super.onAdClosed();
  }

  private void superAdShowed() {
    super.onAdShowed();
  }
}
