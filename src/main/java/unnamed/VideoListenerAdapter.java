package unnamed;

import com.mintegral.msdk.interstitialvideo.out.InterstitialVideoListener;

class VideoListenerAdapter implements InterstitialVideoListener {

  final MtgInterstitialVideoLoader request;
  final MtgVideoHolder callback;

  VideoListenerAdapter(MtgInterstitialVideoLoader request, MtgVideoHolder callback) {
    this.request = request;
    this.callback = callback;
  }

  @Override
  public void onLoadSuccess(String unitId) {

  }

  @Override
  public void onVideoLoadSuccess(String unitId) {
    MintegralAdRequest.setVideoAd(request.host, callback);
    MintegralAdRequest.notifyVideoLoaded(request.host);
  }

  @Override
  public void onVideoLoadFail(String error) {
    MintegralAdRequest.notifyVideoFailed(request.host, error);
  }

  @Override
  public void onAdShow() {
    MintegralAdRequest.notifyVideoShowed(request.host);
  }

  @Override
  public void onShowFail(String error) {

  }

  @Override
  public void onVideoAdClicked(String unitId) {
    MintegralAdRequest.notifyVideoClicked(request.host);
  }

  @Override
  public void onVideoComplete(String unitId) {

  }

  @Override
  public void onEndcardShow(String unitId) {

  }

  @Override
  public void onAdClose(boolean rewarded) {
    MintegralAdRequest.notifyVideoClosed(request.host);
  }
}
