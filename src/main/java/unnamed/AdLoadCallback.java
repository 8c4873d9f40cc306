package unnamed;

import com.awk.ad.AdError;
import com.awk.ad.AdResult;

/**
 * Hears the result of a request to the own ("awk") ad network.
 */
public interface AdLoadCallback {
    void onAdFailed(AdError error);

    void onAdLoaded(AdResult result);
}
