// Stand-in for MoPub SDK's com.mopub.mobileads.MoPubErrorCode (com.mopub:mopub-sdk 5.8.0 is served, but shows
// no ad without its ad server).
package com.mopub.mobileads;

public enum MoPubErrorCode { VIDEO_PLAYBACK_ERROR }
