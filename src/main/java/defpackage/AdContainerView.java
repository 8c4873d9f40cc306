/*
 * Displays one cached ad from any of several ad networks in a single inflated layout.
 * onFinishInflate looks up the shared child views, and bindAd hands the ad's payload to the binder
 * for its network; each binder holds this view so it can fill those fields. The view reports the
 * ad as shown the first time its window becomes visible. It also offers helpers that cap media at
 * a third of the screen height, show the icon instead of the cover image, detach views and show a
 * loading dialog.
 */
package defpackage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.applovin.adview.AppLovinAdView;
import com.applovin.nativeAds.AppLovinNativeAd;
import com.facebook.ads.AdView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.mintegral.msdk.out.MtgNativeHandler;
import com.mopub.mobileads.MoPubView;
import com.dradetia.ads.R;
import com.dradetia.ads.ResourceKeys;
import com.skrr.ness.data.AdStyle;
import com.calleto.android.DebugLog;

import unnamed.AdContentHolder;
import unnamed.AppLovinNativeAdWrapper;
import unnamed.CachedAd;
import unnamed.MintegralAdInfo;
import unnamed.NativeAdData;

public class AdContainerView extends LinearLayout {
    public static final String tag = ResourceKeys.resolve("");
    /**
     * Set by renderAd, and told it was shown when the window first becomes visible.
     */
    public CachedAd currentAd;
    protected MediaView mediaView;
    public TextView bodyView;
    public TextView titleView;
    public com.google.android.gms.ads.formats.MediaView mediaViewGms;
    public ImageView imageView;
    public TextView ctaView;
    public ViewGroup adChoicesContainer;
    public View rootView;
    /**
     * A third of the display height in pixels, set in onFinishInflate; for example, 1920 gives
     * 640.
     */
    public int maxHeight;
    public View adChoices;
    public ImageView iconView;
    public ImageView coverImageView;
    private FacebookAdBinder facebookRenderer;
    private MintegralAdBinder mintegralRenderer;
    private AppLovinAdBinder applovinRenderer;
    private MoPubAdBinder mopubRenderer;
    private AdBinder awkRenderer;
    com.bumptech.glide.request.target.AdLoadingDialog progressDialog;
    private NativeAdRenderer admobRenderer;
    public boolean visibilityHandled;
    public NativeAppInstallAdView installAdView;
    public NativeContentAdView contentAdView;

    /**
     * Every binder is created here with this view, so all of them exist before inflation finishes
     * and can fill the child fields found in onFinishInflate.
     */
    public AdContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.facebookRenderer = new FacebookAdBinder(this);
        this.admobRenderer = new NativeAdRenderer(this);
        this.mopubRenderer = new MoPubAdBinder(this);
        this.applovinRenderer = new AppLovinAdBinder(this);
        this.mintegralRenderer = new MintegralAdBinder(this);
        this.awkRenderer = new AdBinder(this);
    }

    /**
     * Assumes any parent is a ViewGroup; detachFromParent below checks the type instead.
     */
    public static void removeFromParent(View v) {
        ViewGroup parent = (ViewGroup) v.getParent();
        if (parent != null) {
            parent.removeView(v);
        }
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // 0 is View.VISIBLE. The public flag is set even when no ad is bound yet, so an ad bound
        // later is not reported here unless the flag is reset.
        if (!this.visibilityHandled && visibility == 0) {
            if (this.currentAd != null) {
                this.currentAd.notifyShown();
            }
            this.visibilityHandled = true;
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.rootView = this;
        // Any id missing from the inflated layout leaves its field null, which is why showIconView
        // and isVisible check for null.
        this.iconView = (ImageView) findViewById(R.id.icon);
        this.coverImageView = (ImageView) findViewById(R.id.cover_image);
        this.titleView = (TextView) findViewById(R.id.title);
        this.bodyView = (TextView) findViewById(R.id.body);
        this.ctaView = (TextView) findViewById(R.id.call_to_action);
        this.adChoicesContainer = (ViewGroup) findViewById(R.id.ad_choices_container);
        this.adChoices = findViewById(R.id.ad_choices);
        this.imageView = (ImageView) findViewById(R.id.image);
        this.mediaView = (MediaView) findViewById(R.id.media_view);
        this.mediaViewGms = (com.google.android.gms.ads.formats.MediaView) findViewById(R.id.gms_media_view);
        this.maxHeight = getResources().getDisplayMetrics().heightPixels / 3;
    }

    public void bindAd(CachedAd nad, int index, ViewGroup container, int preferredWidth, boolean cta, int nativePosition) {
        this.renderAd(nad, index, container, preferredWidth, cta, nativePosition);
    }

    public void bindAd(CachedAd nad, int index, ViewGroup container, int preferredWidth, int nativePosition) {
        this.bindAd(nad, index, container, preferredWidth, true, nativePosition);
    }

    /**
     * A null cached ad, or one with no content, leaves the view untouched. Otherwise the view
     * records the ad and detaches itself from any parent before a binder runs. The style then
     * picks one binder, and the payload is cast to that network's type, so a payload of another
     * type throws ClassCastException. A style that matches no branch binds nothing.
     */
    private void renderAd(CachedAd cachedAd, int index, ViewGroup container, int preferredWidth, boolean cta, int nativePosition) {
        if (cachedAd != null) {
            AdContentHolder ad = cachedAd.getAd();
            if (ad != null) {
                AdStyle adStyle = ad.adStyle;
                Object data = ad.value;
                this.currentAd = cachedAd;
                removeFromParent(this);
                if (adStyle.isFbNative()) {
                    this.facebookRenderer.bindNativeAd((NativeAd) data, container, index, cta, preferredWidth);
                } else if (adStyle.isFbNativeBanner()) {
                    this.facebookRenderer.bindNativeBannerAd((NativeBannerAd) data, container, cta, preferredWidth);
                    this.facebookRenderer.showBannerView();
                } else if (adStyle.isFbBanner()) {
                    this.facebookRenderer.addAdView((AdView) data, container);
                } else if (adStyle.isAdmobBanner()) {
                    // A banner payload that is neither AdView type is ignored.
                    if (data instanceof com.google.android.gms.ads.AdView) {
                        this.admobRenderer.showAdView((com.google.android.gms.ads.AdView) data, container);
                    } else if (data instanceof PublisherAdView) {
                        this.admobRenderer.showPublisherAdView((PublisherAdView) data, container);
                    }
                } else if (adStyle.isAdmobNative()) {
                    // Any AdMob native payload that is not an install ad is treated as a content
                    // ad.
                    if (data instanceof NativeAppInstallAd) {
                        this.admobRenderer.populateInstallAd((NativeAppInstallAd) data, index, container, nativePosition);
                        this.showIconView();
                    } else {
                        this.admobRenderer.populateContentAd((NativeContentAd) data, index, container, nativePosition);
                        this.showIconView();
                    }
                } else if (adStyle.isMopubBanner()) {
                    this.mopubRenderer.addAdView((MoPubView) data, container);
                } else if (adStyle.isMopubNative()) {
                    this.mopubRenderer.bindNativeAd((com.mopub.nativeads.NativeAd) data, container);
                    this.showIconView();
                } else if (adStyle.isApplovinBanner()) {
                    this.applovinRenderer.addAdView((AppLovinAdView) data, container);
                } else if (adStyle.isApplovinNative()) {
                    this.applovinRenderer.bindNativeAd((AppLovinNativeAd) data, container, (AppLovinNativeAdWrapper) ad);
                } else if (adStyle.isMtgNative()) {
                    this.mintegralRenderer.bindNativeAd((MtgNativeHandler) data, container, 1, (MintegralAdInfo) ad);
                } else if (adStyle.isAwkNative()) {
                    this.awkRenderer.bindNativeAd((NativeAdData) data, container);
                }
            }
        }
    }

    /**
     * Called by renderAd after AdMob and MoPub native ads; a missing view is skipped.
     */
    public void showIconView() {
        if (this.coverImageView != null) {
            this.coverImageView.setVisibility(GONE);
        }

        if (this.iconView != null) {
            this.iconView.setVisibility(VISIBLE);
        }

    }

    /**
     * Null counts as not visible, as do INVISIBLE and GONE.
     */
    public boolean isVisible(View v) {
        boolean visible = false;
        if (v != null && v.getVisibility() == VISIBLE) {
            visible = true;
        }

        return visible;
    }

    /**
     * Scales the media to the given width at the original aspect ratio, then caps the height at
     * maxHeight and shrinks the width to match. Example: width 1080 with a 1200x800 original gives
     * height 720; with maxHeight 640 it becomes 640 high and 640/800*1200 = 960 wide. The view
     * must already have layout params, because they are changed in place and returned.
     */
    public ViewGroup.LayoutParams adjustLayoutParams(View mediaView, int width, int originalWidth, int originalHeight) {
        int nw = width;
        double heightValue = (double) width / (double) originalWidth * (double) originalHeight;
        int nh = (int) heightValue;
        if (nh > this.maxHeight) {
            nw = (int) ((double) (nh = this.maxHeight) / (double) originalHeight * (double) originalWidth);
            if (DebugLog.isEnabled()) {
                DebugLog.log(tag, ResourceKeys.resolve(""));
            }
        } else if (DebugLog.isEnabled()) {
            DebugLog.log(tag, ResourceKeys.resolve(""));
        }

        ViewGroup.LayoutParams params = mediaView.getLayoutParams();
        params.width = nw;
        params.height = nh;
        // In a FrameLayout the media is also centred horizontally, since gravity 1 is
        // Gravity.CENTER_HORIZONTAL.
        if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = 1;
        }

        return params;
    }

    /**
     * Unlike removeFromParent, this tolerates a null view and a parent that is not a ViewGroup.
     */
    public void detachFromParent(View v) {
        if (v != null) {
            ViewParent parent = v.getParent();
            if (parent != null && parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(v);
            }
        }

    }

    /**
     * The dialog is created on first use and reused after that.
     */
    public void showProgress() {
        if (this.progressDialog == null) {
            this.progressDialog = new com.bumptech.glide.request.target.AdLoadingDialog(this.getContext(), false);
        }

        this.progressDialog.show();
    }

    /**
     * Does nothing if showProgress was never called.
     */
    public void hideProgress() {
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
        }

    }
}
