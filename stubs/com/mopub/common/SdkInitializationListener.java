// Stand-in for MoPub SDK's com.mopub.common.SdkInitializationListener (com.mopub:mopub-sdk 5.8.0 is served, but shows no ad without its ad server).
package com.mopub.common;

public interface SdkInitializationListener {
    void onInitializationFinished();
}
