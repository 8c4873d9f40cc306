package unnamed;

import com.dradetia.ads.events.AdError2;
import com.skrr.ness.data.AdInfo;

/**
 * Hears ad config requests that failed, with or without the server's error.
 */
public interface FailureListener {
    void reportFailure(AdInfo adInfo, AdConfig adConfig);

    void reportFailureWithResponse(AdInfo adInfo, AdError2 error, AdConfig adConfig);
}
