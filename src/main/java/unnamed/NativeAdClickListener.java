package unnamed;

import com.skrr.ness.request.base.AdRequest2;

/**
 * Reports a click on an AppLovin native ad to the request that loaded it.
 */
public class NativeAdClickListener {
    private final AdRequest2 request;

    public NativeAdClickListener(AdRequest2 request) {
        this.request = request;
    }

    public void onClick() {
        request.reportClick();
    }
}
