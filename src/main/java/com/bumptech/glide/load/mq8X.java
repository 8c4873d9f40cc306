package com.bumptech.glide.load;

import com.dradetia.ads.ResourceKeys;
import com.calleto.android.DebugLog;

import unnamed.AdRequestConfig;
import unnamed.AdStats;
import unnamed.Prefs;
import unnamed.AnalyticsHelper;

public class mq8X extends X$m$ {
  private int W747;

  public mq8X(X$m$ parent, AdRequestConfig config, boolean cleanOnFail) {
    this(parent, config, false, cleanOnFail);
  }

  public mq8X(X$m$ parent, AdRequestConfig config, boolean verbose, boolean cleanOnFail) {
    super(parent, config, verbose, cleanOnFail);
    this.W747 = config.getDelay();
  }

  @Override
  public boolean X$m$() {
    this.$b$_s3();
    if (!Prefs.isUnderLimit(this.m$51I4, this.W747, 0) && this.W747 != 0) {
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
    } else {
      if (DebugLog.isEnabled()) {
        DebugLog.logError(ResourceKeys.resolve(""), ResourceKeys.resolve("") + this.W747 + ResourceKeys.resolve("") + this.m$51I4 + ResourceKeys.resolve("") + Prefs.getInt(this.m$51I4, 0));
      }

      return false;
    }
  }

  @Override
  public void X$m$(AdRequestConfig config) {
    super.X$m$(config);
    this.W747 = config.getDelay();
  }

  @Override
  public void n_m$1J() {
    super.n_m$1J();
    Prefs.resetInt(this.m$51I4, 0);
  }
}
