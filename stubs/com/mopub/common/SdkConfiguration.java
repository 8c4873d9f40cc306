// Stand-in for MoPub SDK's com.mopub.common.SdkConfiguration (com.mopub:mopub-sdk 5.8.0 is served, but shows no ad without its ad server): the
// ad unit the SDK is started with.
package com.mopub.common;

public class SdkConfiguration {
    private SdkConfiguration() {
    }

    public static class Builder {
        public Builder(String adUnitId) {
        }

        public SdkConfiguration build() {
            return new SdkConfiguration();
        }
    }
}
