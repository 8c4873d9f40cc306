package com.bumptech.glide.load;

import com.dradetia.ads.ResourceKeys;
import com.calleto.android.DebugLog;

import unnamed.AdRequestConfig;
import unnamed.AdStats;
import unnamed.Prefs;
import unnamed.AnalyticsHelper;

public class n_m$1J extends X$m$ {
  private int W747;

  public n_m$1J(X$m$ parent, AdRequestConfig config, boolean cleanOnFail) {
    this(parent, config, false, cleanOnFail);
  }

  public n_m$1J(X$m$ parent, AdRequestConfig config, boolean verbose, boolean cleanOnFail) {
    super(parent, config, verbose, cleanOnFail);
    this.W747 = config.getRetryCount();
  }

  @Override
  public boolean X$m$() {
    this.$b$_s3();
    Prefs.incrementInt(this.m$51I4, 0);
    if (!Prefs.isUnderLimit(this.m$51I4, this.W747, 0)) {
      if (DebugLog.isEnabled()) {
        DebugLog.logError(ResourceKeys.resolve(""), ResourceKeys.resolve("") + this.W747 + ResourceKeys.resolve("") + this.m$51I4 + ResourceKeys.resolve("") + Prefs.getInt(this.m$51I4, 0));
      }

      return false;
    } else {
      if (this.X$m$) {
        AnalyticsHelper.trackEvent(ResourceKeys.resolve(""));
      }

      if (this.r$Bm3l.getMediaType() == 22007) {
        AdStats.report(ResourceKeys.resolve(""));
      }

      if (this.r$Bm3l.getMediaType() == 22005) {
        AdStats.report(ResourceKeys.resolve(""));
      }

      return super.X$m$();
    }
  }

  @Override
  public void X$m$(AdRequestConfig config) {
    super.X$m$(config);
    this.W747 = config.getRetryCount();
  }
}
