// Stand-in for Vungle SDK's com.vungle.warren.InitCallback (com.vungle:publisher-sdk-android, not served by any registry).
package com.vungle.warren;

public interface InitCallback {
    void onSuccess();

    void onError(Throwable throwable);

    void onAutoCacheAdAvailable(String placementId);
}
