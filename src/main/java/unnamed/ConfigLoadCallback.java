package unnamed;

import com.dradetia.ads.events.AdError2;
import com.skrr.ness.data.AdInfo;

/**
 * Answer of an ad config request.
 */
interface ConfigLoadCallback {
    void onLoaded(AdInfo adInfo, ExpiringItemList items);

    void onError(String message, AdError2 error);
}
