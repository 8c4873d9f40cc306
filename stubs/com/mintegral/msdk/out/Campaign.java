// Stand-in for Mintegral SDK's com.mintegral.msdk.out.Campaign (not served by any registry):
// one native ad's texts and image addresses.
package com.mintegral.msdk.out;

public class Campaign {
    private String appName;
    private String appDesc;
    private String adCall;
    private String iconUrl;
    private String imageUrl;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppDesc() {
        return appDesc;
    }

    public void setAppDesc(String appDesc) {
        this.appDesc = appDesc;
    }

    public String getAdCall() {
        return adCall;
    }

    public void setAdCall(String adCall) {
        this.adCall = adCall;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
