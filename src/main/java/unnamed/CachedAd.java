/*
 * Pairs a loaded ad holder with its ad info, config and an event tracker, and passes shown and
 * clicked events to an optional AdListener and then to the tracker. A cached ad counts as usable
 * only until its expiry time passes or consume is called.
 */
package unnamed;

import com.dradetia.ads.ResourceKeys;

public class CachedAd {

    private AdContentHolder ad;

    public AdContentHolder getAd() {
        return this.ad;
    }

    public String getAdInfo() {
        return this.ad == null ? "" : this.ad.toString();
    }

    private com.skrr.ness.data.AdInfo data;
    private AdConfig context;
    private AdEventListener tracker;

    @Override
    public String toString() {
        // Starts from Object's default text, swaps in the ad style when one is set, then appends a
        // separator and the held ad's get() value.
        String s = super.toString();
        if (this.ad != null && this.ad.adStyle != null) {
            s = this.ad.adStyle.toString();
        }
        if (this.ad != null) {
            s += ResourceKeys.resolve("VA==") + this.ad.get();
        }
        return s;
    }

    public CachedAd(AdContentHolder ad, com.skrr.ness.data.AdInfo data, AdConfig context, AdEventListener tracker) {
        this.ad = ad;
        this.data = data;
        this.context = context;
        this.tracker = tracker;
    }

    public void notifyShown() {
        if (this.listener != null) {
            this.listener.onAdShown(this);
        }
        if (this.tracker != null) {
            this.tracker.onImpression(this.data, this.context);
        }
    }

    public void notifyClicked() {
        if (this.listener != null) {
            this.listener.onAdClicked(this);
        }
        if (this.tracker != null) {
            this.tracker.onClickAd(this.data, this.context);
        }
    }

    public boolean isValid() {
        // expiresAt starts at 0, so an ad whose setExpiry was never called is already invalid; the
        // expiry instant itself still counts as valid.
        return System.currentTimeMillis() <= this.expiresAt && !this.consumed;
    }

    private long expiresAt;

    public void setExpiry(long expiresAt) {
        this.expiresAt = expiresAt;
    }

    private boolean consumed;

    public void consume() {
        this.consumed = true;
    }

    public void setListener(AdListener listener) {
        this.listener = listener;
    }

    private AdListener listener;

    public void destroy() {
        // Releasing work is delegated to the held ad's render method.
        if (this.ad != null) {
            this.ad.render();
        }
    }
}
