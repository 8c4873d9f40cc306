// Stand-in for MoPub SDK's com.mopub.common.SdkInitializationListener (not served by any registry).
package com.mopub.common;

public interface SdkInitializationListener {
    void onInitializationFinished();
}
