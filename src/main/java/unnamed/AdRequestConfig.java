/*
 * Holds the settings for one ad request: the media and banner type are fixed at construction, and
 * counts, timing values, styles, mediation and listener objects are filled in afterwards. Most
 * setters return this so calls can be chained, as copyFrom does, but some return void and must be
 * called on their own. Several numeric fields start at -1 rather than 0, so a reader can tell an
 * unset value from a set zero. Ad styles are kept twice, as the full list and as a filtered copy
 * without AdMob styles, and getAdStyles chooses which one to hand out each time it is read.
 */
package unnamed;

import android.app.Activity;

import com.dradetia.ads.ResourceKeys;
import com.skrr.ness.data.AdStyle;
import com.calleto.android.DebugLog;

import java.util.ArrayList;
import java.util.List;

public class AdRequestConfig {

	/**
	 * -1 marks the delay as not set; the same convention holds for requestTime, retryCount,
	 * timeoutMillis, priority, layoutType and expireTime.
	 */
	private int delay = -1;
	private long requestTime = -1;
	private AdSizeHolder adListener;

	private int retryCount = -1;
	private boolean fullScreen;
	private int limit;
	private Activity activity;

	private int adCount;

	private int mediaType;

	private int bannerType;

	private long timeoutMillis = -1;

	private List<AdStyle> adStyles;

	/**
	 * Built by setAdStyles from adStyles and replaced only when a non-null list is set.
	 */
	private List<AdStyle> nonAdmobStyles;

	private int rewardCount;

	private int priority = -1;

	private int layoutType = -1;

	private long expireTime = -1;

	private boolean autoLoad = false;

	private boolean cacheOnly = false;

	private MediationProvider mediationProvider = null;
	private AdConfig adConfig;
	private BannerSizeHolder adRequestType;

	public AdRequestConfig(int mediaType, int bannerType) {
		this.mediaType = mediaType;
		this.bannerType = bannerType;
	}

	public List<AdStyle> getAdStyles() {
		// The filter is checked on every call, so the same config can return different lists if
		// the filter's answer changes between calls.
		if(com.bumptech.glide.load.engine.bitmap_recycle.AdmobStyleFilter.dropsAdmobStyles()){
			if(DebugLog.isDebug()){
				DebugLog.log(ResourceKeys.resolve(""), ResourceKeys.resolve(""));
			}
			return nonAdmobStyles;
		}
		return adStyles;
	}

	public AdRequestConfig setAdStyles(List<AdStyle> adStyles) {
		this.adStyles = adStyles;
		if(adStyles!=null){
			// The filtered list is a snapshot: adStyles keeps the caller's list reference, but
			// styles added to that list later do not appear here. Passing null skips this step and
			// leaves the previous filtered list in place.
			nonAdmobStyles = new ArrayList<>();
			for (AdStyle adStyle:adStyles) {
				if(!adStyle.isAdmobAd()){
					nonAdmobStyles.add(adStyle);
				}
			}
		}
		return this;
	}
	public AdRequestConfig setRewardCount(int rewardCount) {
		this.rewardCount = rewardCount;
		return this;
	}

    public AdRequestConfig setAdCount(int adCount) {
        this.adCount = adCount;
        return this;
    }

    public int getAdCount() {
        return adCount;
    }

    public AdRequestConfig setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public int getLimit() {
        return limit;
    }

	public int getRewardCount() {
		return rewardCount;
	}

    public void setActivity(Activity activity) {
		this.activity = activity;
	}

	public Activity getActivity() {
		return activity;
	}

	public AdRequestConfig setDelay(int delay) {
		this.delay = delay;
		return this;
	}

	public int getDelay() {
		return delay;
	}

	public AdRequestConfig setRequestTime(long requestTime) {
		this.requestTime = requestTime;
		return this;
	}

	public AdRequestConfig setTimeoutMillis(long timeoutMillis){
	    this.timeoutMillis = timeoutMillis;
        return this;
    }

	public AdRequestConfig setRetryCount(int retryCount) {
		this.retryCount = retryCount;
		return this;
	}

	public int getRetryCount() {
		return retryCount;
	}

	public AdRequestConfig setFullScreen(boolean fullScreen) {
		this.fullScreen = fullScreen;
		return this;
	}

	public boolean isFullScreen() {
		return fullScreen;
	}

	public long getRequestTime() {
		return requestTime;
	}

	public long getTimeoutMillis(){
	    return this.timeoutMillis;
    }

	public int getMediaType() {
		return mediaType;
	}

	public int getBannerType() {
		return bannerType;
	}

	public void setBannerType(int bannerType) {
		this.bannerType = bannerType;
	}

	public void setAutoLoad(boolean autoLoad){
		this.autoLoad = autoLoad;
	}

	public boolean isAutoLoad() {
		return autoLoad;
	}

	public void setCacheOnly(boolean cacheOnly) {
		this.cacheOnly = cacheOnly;
	}

	public boolean isCacheOnly() {
		return cacheOnly;
	}

	public AdRequestConfig setMediationProvider(MediationProvider mediationProvider) {
		this.mediationProvider = mediationProvider;
		return this;
	}

	public MediationProvider getMediationProvider() {
		return mediationProvider;
	}

	public AdRequestConfig setLayoutType(int layoutType) {
		this.layoutType = layoutType;
		return this;
	}

	public int getLayoutType() {
		return layoutType;
	}

    public AdConfig getAdConfig() {
        return adConfig;
    }

	public BannerSizeHolder getAdRequestType() {
		return adRequestType;
	}

	public AdRequestConfig setAdConfig(AdConfig adConfig) {
        this.adConfig = adConfig;
        return this;
    }

	public AdRequestConfig setAdRequestType(BannerSizeHolder holder) {
		this.adRequestType = holder;
		return this;
	}

	public AdSizeHolder getAdListener() {
		return adListener;
	}

	public void setAdListener(AdSizeHolder adListener) {
		this.adListener = adListener;
	}

	public AdRequestConfig setExpireTime(long expireTime) {
		this.expireTime = expireTime;
		return this;
	}


	public AdRequestConfig setPriority(int priority) {
		this.priority = priority;
		return this;
	}

	public int getPriority() {
		return priority;
	}

	/**
	 * Copies delay, retry count, request interval, ad count, limit and styles from the settings in
	 * one chain. setAdStyles runs last and rebuilds the filtered list. Other fields, such as
	 * timeout and priority, keep their current values.
	 */
	public void copyFrom(com.facebook.internal.PlacementRequestSettings task) {
		setDelay(task.limits.delay.value)
				.setRetryCount(task.limits.retry.value)
				.setRequestTime(task.limits.requestInterval.getValue())
				.setAdCount(task.adCount)
				.setLimit(task.limit)
				.setAdStyles(task.adStyles);
	}
}
