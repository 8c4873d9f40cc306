/*
 * Mutable native-ad model extending BaseAd, with string fields for text, image and tracking URLs
 * plus a media-view fetch request, set and read through accessors. The click URL, AdChoices URL
 * and media view have only static getters, which other code in this package uses.
 * registerClickableViews attaches a click listener, built from this ad and a context, to each
 * given view.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.awk.ad.BaseAd;
import com.dradetia.ads.ResourceKeys;

import java.util.List;

public class NativeAdData extends BaseAd {
  private String clickUrl;
  private String impressionUrl;

  public java.lang.String getSocialContext() {
    return socialContext;
  }

  public void setSocialContext(java.lang.String socialContext) {
    this.socialContext = socialContext;
  }

  private String title;
  private String body;
  private String callToAction;
  private String iconUrl;
  /**
   * Has a setter but no getter; only toString reads it.
   */
  private String privacyUrl;
  private String adChoicesUrl;
  private String coverImageUrl;

  private String advertiserName;
  private FetchRequest mediaView;


  static FetchRequest getMediaView(NativeAdData nativeAdData) {
    return nativeAdData.mediaView;
  }

  static String getAdChoicesUrl(NativeAdData nativeAdData) {
    return nativeAdData.adChoicesUrl;
  }

  static String getClickUrl(NativeAdData nativeAdData) {
    return nativeAdData.clickUrl;
  }

  private List<View> clickableViews;

  /**
   * Keeps the given list itself, not a copy, and gives every view its own listener; an empty list
   * registers nothing, and a null list throws NullPointerException.
   */
  public void registerClickableViews(Context context, List<View> views) {
    clickableViews = views;

    for (View view : clickableViews) {
      view.setOnClickListener(new AdClickListener(this, context));
    }
  }

  public void setMediaView(FetchRequest mediaView) {
    this.mediaView = mediaView;
  }

  public void setClickUrl(String clickUrl) {
    this.clickUrl = clickUrl;
  }

  public String getImpressionUrl() {
    return impressionUrl;
  }

  public void setImpressionUrl(String impressionUrl) {
    this.impressionUrl = impressionUrl;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getBody() {
    return body;
  }

  public void setBody(String body) {
    this.body = body;
  }

  public String getCallToAction() {
    return callToAction;
  }

  public void setCallToAction(String callToAction) {
    this.callToAction = callToAction;
  }

  public String getIconUrl() {
    return iconUrl;
  }

  public void setIconUrl(String iconUrl) {
    this.iconUrl = iconUrl;
  }

  public String getCoverImageUrl() {
    return coverImageUrl;
  }

  public void setCoverImageUrl(String coverImageUrl) {
    this.coverImageUrl = coverImageUrl;
  }


  public void setPrivacyUrl(String privacyUrl) {
    this.privacyUrl = privacyUrl;
  }

  private String socialContext;

  public void setAdChoicesUrl(String adChoicesUrl) {
    this.adChoicesUrl = adChoicesUrl;
  }

  public String getAdvertiserName() {
    return advertiserName;
  }

  public void setAdvertiserName(String advertiserName) {
    this.advertiserName = advertiserName;
  }

  @Override
  public String toString() {
    // Joins ten fields in a fixed order, each followed by a quote, and ends with a closing brace;
    // null fields appear as null. advertiserName and mediaView are not included.
    return
        ResourceKeys.resolve("") + clickUrl + "'" +
            ResourceKeys.resolve("") + impressionUrl + "'" +
            ResourceKeys.resolve("") + title + "'" +
            ResourceKeys.resolve("") + body + "'" +
            ResourceKeys.resolve("") + callToAction + "'" +
            ResourceKeys.resolve("") + iconUrl + "'" +
            ResourceKeys.resolve("") + privacyUrl + "'" +
            ResourceKeys.resolve("") + adChoicesUrl + "'" +
            ResourceKeys.resolve("") + coverImageUrl + "'" +
            ResourceKeys.resolve("") + socialContext + "'}";
  }
}
