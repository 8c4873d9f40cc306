// Stand-in for MoPub SDK's com.mopub.common.MoPubReward (com.mopub:mopub-sdk 5.8.0 is served, but shows no
// ad without its ad server): the reward a finished reward video grants.
package com.mopub.common;

public final class MoPubReward {
}
