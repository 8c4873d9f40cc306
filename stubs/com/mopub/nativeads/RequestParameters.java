// Stand-in for MoPub SDK's com.mopub.nativeads.RequestParameters (com.mopub:mopub-sdk 5.8.0 is served, but shows
// no ad without its ad server): the keywords, location and assets a native request asks for.
package com.mopub.nativeads;

import android.location.Location;

import java.util.EnumSet;

public class RequestParameters {

    public enum NativeAdAsset { TITLE, TEXT, ICON_IMAGE, MAIN_IMAGE, CALL_TO_ACTION_TEXT, STAR_RATING }

    private RequestParameters() {
    }

    public static final class Builder {
        public Builder keywords(String keywords) {
            return this;
        }

        public Builder location(Location location) {
            return this;
        }

        public Builder desiredAssets(EnumSet<NativeAdAsset> assets) {
            return this;
        }

        public RequestParameters build() {
            return new RequestParameters();
        }
    }
}
