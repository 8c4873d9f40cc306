package unnamed;

import com.dradetia.ads.events.AdError2;

/**
 * Told when an ad config refresh is done, and with its error if it failed.
 */
interface RefreshCallback {
    void onRefresh();

    void onResult(AdError2 error);
}
