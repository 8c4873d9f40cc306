// Stand-in for Mintegral SDK's com.mintegral.msdk.out.NativeListener (not served by any registry).
package com.mintegral.msdk.out;

import java.util.List;

public interface NativeListener {
    void onAdLoaded(List<Campaign> campaigns, int template);

    void onAdLoadError(String message);

    void onAdClick(Campaign campaign);

    void onAdFramesLoaded(List<?> frames);

    void onLoggingImpression(int adSourceType);

    interface NativeTrackingListener {
        boolean onInterceptDefaultLoadingDialog();

        void onShowLoading(Campaign campaign);

        void onDismissLoading(Campaign campaign);

        void onStartRedirection(Campaign campaign, String url);

        void onFinishRedirection(Campaign campaign, String url);

        void onRedirectionFailed(Campaign campaign, String url);

        void onDownloadStart(Campaign campaign);

        void onDownloadFinish(Campaign campaign);

        void onDownloadProgress(int progress);
    }
}
