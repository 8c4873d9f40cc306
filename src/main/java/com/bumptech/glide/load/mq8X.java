package com.bumptech.glide.load;

import com.dradetia.ads.ResourceKeys;
import com.calleto.android.DebugLog;

import unnamed.AdRequestConfig;
import unnamed.AdStats;
import unnamed.Prefs;
import unnamed.AnalyticsHelper;

public class mq8X extends RequestGate {
  private int delay;

  public mq8X(RequestGate parent, AdRequestConfig config, boolean cleanOnFail) {
    this(parent, config, false, cleanOnFail);
  }

  public mq8X(RequestGate parent, AdRequestConfig config, boolean verbose, boolean cleanOnFail) {
    super(parent, config, verbose, cleanOnFail);
    this.delay = config.getDelay();
  }

  @Override
  public boolean passes() {
    this.initCount();
    if (!Prefs.isUnderLimit(this.prefKey, this.delay, 0) && this.delay != 0) {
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
    } else {
      if (DebugLog.isEnabled()) {
        DebugLog.logError(ResourceKeys.resolve(""), ResourceKeys.resolve("") + this.delay + ResourceKeys.resolve("") + this.prefKey + ResourceKeys.resolve("") + Prefs.getInt(this.prefKey, 0));
      }

      return false;
    }
  }

  @Override
  public void updateConfig(AdRequestConfig config) {
    super.updateConfig(config);
    this.delay = config.getDelay();
  }

  @Override
  public void reset() {
    super.reset();
    Prefs.resetInt(this.prefKey, 0);
  }
}
