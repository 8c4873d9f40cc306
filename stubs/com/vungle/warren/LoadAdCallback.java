// Stand-in for Vungle SDK's com.vungle.warren.LoadAdCallback (not served by any registry).
package com.vungle.warren;

public interface LoadAdCallback {
    void onAdLoad(String placementId);

    void onError(String placementId, Throwable throwable);
}
