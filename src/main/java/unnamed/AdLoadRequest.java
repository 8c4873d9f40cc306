package unnamed;

import com.skrr.ness.request.base.AdRequest2;

public class AdLoadRequest extends AdRequest2 {

    public AdLoadRequest(AdConfig config) {
        this.config = config;
    }

    @Override protected void loadInterstitial() {

    }

    @Override protected void loadRewarded() {

    }

    @Override protected void loadNative() {
        AdLoadCallback adLoadInterceptor = new AdLoadCallback(this);
        mainHandler.post(new FetchTask(this, adLoadInterceptor));
    }

    @Override protected void loadBanner() {

    }

    @Override protected boolean canLoad() {
        return true;
    }
}
