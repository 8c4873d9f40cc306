package com.bumptech.glide.load;

import com.dradetia.ads.ResourceKeys;

import unnamed.AdStats;
import unnamed.AdRequestConfig;
import unnamed.Prefs;
import unnamed.AnalyticsHelper;
import unnamed.TimeSync;

public class sWl3n$ extends X$m$ {
  private long W747;
  private int rl4bbm;
  private boolean HXta3J;

  public sWl3n$(X$m$ parent, AdRequestConfig config, boolean cleanOnFail) {
    this(parent, config, false, cleanOnFail);
  }

  public sWl3n$(X$m$ parent, AdRequestConfig config, boolean verbose, boolean checkNetwork) {
    super(parent, config, verbose, false);
    this.W747 = config.getTimeoutMillis();
    this.rl4bbm = config.getMediaType();
    this.HXta3J = checkNetwork;
  }

  @Override
  public boolean X$m$() {
    if (this.HXta3J && !TimeSync.getInstance().isSynced()) {
      TimeSync.getInstance().sync();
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

      if (!Prefs.isDue(this.W747, this.HXta3J, this.rl4bbm)) {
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
  }

  @Override
  public void X$m$(AdRequestConfig config) {
    super.X$m$(config);
    this.W747 = config.getTimeoutMillis();
  }
}
