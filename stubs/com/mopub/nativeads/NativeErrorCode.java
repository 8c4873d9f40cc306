// Stand-in for MoPub SDK's com.mopub.nativeads.NativeErrorCode (com.mopub:mopub-sdk 5.8.0 is served, but shows
// no ad without its ad server).
package com.mopub.nativeads;

public enum NativeErrorCode { NETWORK_NO_FILL }
