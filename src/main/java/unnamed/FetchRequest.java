package unnamed;

import com.skrr.ness.request.base.AdRequest2;

/**
 * One native fetch of the own ad network on behalf of a request.
 */
public class FetchRequest {
    final AdRequest2 request;

    FetchRequest(AdRequest2 request) {
        this.request = request;
    }
}
