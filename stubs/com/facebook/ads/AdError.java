// Stand-in for Facebook Audience Network's com.facebook.ads.AdError (com.facebook.android:audience-network-sdk 5.1.0 is served,
// but shows no ad without its ad server): the message of an error the ad reports.
package com.facebook.ads;

public class AdError {
    private final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
