/*
 * Receives ad lifecycle notifications, each paired with the AdInfo it concerns and the AdConfig in
 * use: request, fill, load, view attach, impression, show, click, close, expiry, load failure, and
 * errors that carry a message. Only onAdLoaded passes the loaded content, through an
 * AdContentHolder.
 */
package unnamed;

import com.skrr.ness.data.AdInfo;
import com.dradetia.ads.events.AdError2;

public interface AdEventListener
{
    void onViewAttached(AdError2 adView, AdInfo type,
                        AdConfig config);
    void onAdRequested(AdInfo type, AdConfig config);

    void onLoadFailed(AdInfo type, AdConfig config);

    void onClickAd(AdInfo type, AdConfig config);

    void onImpression(AdInfo type, AdConfig config);

    void onAdFilled(AdInfo type, AdConfig config);

    void onAdExpired(AdInfo type, AdConfig config);

    void onCloseAd(AdInfo type, AdConfig config);

    void onAdError(AdInfo type, String msg, AdConfig config);

    void onShowSuccess(AdInfo type, AdConfig config);

    void onAdLoaded(AdInfo type, AdContentHolder wrapper,
                    AdConfig config);
}
