package com.bumptech.glide.load;

import com.dradetia.ads.ResourceKeys;
import com.calleto.android.DebugLog;

import unnamed.AdRequestConfig;
import unnamed.AdStats;
import unnamed.Prefs;
import unnamed.AnalyticsHelper;

public class GlobalCapGate extends RequestGate {
  public static final String GLOBAL_COUNT_KEY;
  private int globalCap;

  public GlobalCapGate(RequestGate parent, AdRequestConfig config) {
    super(parent);
    this.globalCap = config.getPriority();
    this.config = config;
  }

  // Fails once the shared counter has reached a positive maximum.
  @Override
  public boolean passes() {
    if (this.globalCap > 0 && this.globalCount() >= this.globalCap) {
      if (DebugLog.isEnabled()) {
        DebugLog.log(ResourceKeys.resolve(""), ResourceKeys.resolve("") + this.globalCount() + ResourceKeys.resolve("") + this.globalCap);
      }

      return false;
    } else {
      if (this.verbose) {
        AnalyticsHelper.trackEvent(ResourceKeys.resolve(""));
      }

      if (this.config.getMediaType() == 22007) {
        AdStats.report(ResourceKeys.resolve(""));
      }

      if (this.config.getMediaType() == 22005) {
        AdStats.report(ResourceKeys.resolve(""));
      }

      return super.passes();
    }
  }

  @Override
  public void updateConfig(AdRequestConfig config) {
    super.updateConfig(config);
    this.globalCap = config.getPriority();
  }

  private int globalCount() {
    return Prefs.getInt(GLOBAL_COUNT_KEY, 0);
  }

  public static void resetGlobalCount() {
    Prefs.resetInt(GLOBAL_COUNT_KEY, 0);
  }

  static {
    GLOBAL_COUNT_KEY = ResourceKeys.resolve("");
  }
}
