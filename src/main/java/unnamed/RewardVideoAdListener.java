package unnamed;

/**
 * Callbacks over a reward video ad's life: request, failure, show, reward reached, click, playback
 * end and close. Every callback gets the AdRequestConfig. Show, reward, click, finish and close
 * also get the CachedAd, and onAdFinish's flag says whether playback completed.
 */
public interface RewardVideoAdListener {
    /**
     * 请求数据
     *
     * @param adRequestConfig adRequestConfig
     */
    void onAdRequest(AdRequestConfig adRequestConfig);

    /**
     * 广告加载失败
     *
     * @param errorCode          errorCode
     * @param adRequestConfig adRequestConfig
     */
    void onAdFail(String errorCode, AdRequestConfig adRequestConfig);

    /**
     * 展示广告
     *
     * @param adRequestConfig adRequestConfig
     * @param adInfo             adInfo
     */
    void onAdShow(AdRequestConfig adRequestConfig, CachedAd adInfo);

    /**
     * 到达激励条件
     *
     * @param adRequestConfig adRequestConfig
     * @param adInfo        adInfo
     */
    void onRewarded(AdRequestConfig adRequestConfig, CachedAd adInfo);

    /**
     * 广告点击
     *
     * @param adRequestConfig adRequestConfig
     * @param adInfo             adInfo
     */
    void onAdClick(AdRequestConfig adRequestConfig, CachedAd adInfo);

    /**
     * 视频播放结束回调
     *
     * @param complete           complete
     * @param adRequestConfig adRequestConfig
     * @param adInfo     adInfo
     */
    void onAdFinish(boolean complete, AdRequestConfig adRequestConfig, CachedAd adInfo);

    /**
     * 关闭广告
     *
     * @param adRequestConfig adRequestConfig
     * @param adInfo          adInfo
     */
    void onAdClose(AdRequestConfig adRequestConfig, CachedAd adInfo);
}
