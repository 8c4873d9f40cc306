/*
 * Runnable that calls makeRequest on the stored MoPubNative with the stored request parameters
 * each time it is run.
 */
package unnamed;

import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.RequestParameters;

class MoPubRequestTask implements Runnable {

    final RewardedVideoAdapter adapter;

    final MoPubNative moPubNative;

    final RequestParameters params;

    MoPubRequestTask ( RewardedVideoAdapter videoAdapter, MoPubNative mpn, RequestParameters parameters )
    {
        adapter = videoAdapter;
        moPubNative = mpn;
        params = parameters;
    }

    @Override
    public void run()
    {
        moPubNative.makeRequest ( params );
    }
}
