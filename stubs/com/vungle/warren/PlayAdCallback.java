// Stand-in for Vungle SDK's com.vungle.warren.PlayAdCallback (not served by any registry).
package com.vungle.warren;

public interface PlayAdCallback {
    void onAdStart(String placementId);

    void onAdEnd(String placementId, boolean completed, boolean isCTAClicked);

    void onError(String placementId, Throwable throwable);
}
