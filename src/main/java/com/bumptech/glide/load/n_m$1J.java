package com.bumptech.glide.load;

import com.dradetia.ads.ResourceKeys;
import com.calleto.android.DebugLog;

import unnamed.AdRequestConfig;
import unnamed.AdStats;
import unnamed.Prefs;
import unnamed.AnalyticsHelper;

public class n_m$1J extends RequestGate {
  private int retryCount;

  public n_m$1J(RequestGate parent, AdRequestConfig config, boolean cleanOnFail) {
    this(parent, config, false, cleanOnFail);
  }

  public n_m$1J(RequestGate parent, AdRequestConfig config, boolean verbose, boolean cleanOnFail) {
    super(parent, config, verbose, cleanOnFail);
    this.retryCount = config.getRetryCount();
  }

  @Override
  public boolean passes() {
    this.initCount();
    Prefs.incrementInt(this.prefKey, 0);
    if (!Prefs.isUnderLimit(this.prefKey, this.retryCount, 0)) {
      if (DebugLog.isEnabled()) {
        DebugLog.logError(ResourceKeys.resolve(""), ResourceKeys.resolve("") + this.retryCount + ResourceKeys.resolve("") + this.prefKey + ResourceKeys.resolve("") + Prefs.getInt(this.prefKey, 0));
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
    this.retryCount = config.getRetryCount();
  }
}
