package unnamed;

/**
 * Hears when a loaded ad is shown and when it is clicked.
 */
public interface AdListener {
    void onAdShown(CachedAd ad);

    void onAdClicked(CachedAd ad);
}
