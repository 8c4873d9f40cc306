package com.bumptech.glide.load;

import com.dradetia.ads.ResourceKeys;

import unnamed.AdStats;
import unnamed.AdRequestConfig;
import unnamed.Prefs;
import unnamed.AnalyticsHelper;

public class s45737 extends X$m$ {
  private long W747;
  private int rl4bbm;
  private boolean HXta3J;

  public s45737(X$m$ parent, AdRequestConfig config, boolean cleanOnFail) {
    this(parent, config, false, cleanOnFail);
  }

  public s45737(X$m$ parent, AdRequestConfig config, boolean verbose, boolean force) {
    super(parent, config, verbose, false);
    this.W747 = config.getRequestTime();
    this.rl4bbm = config.getMediaType();
    this.HXta3J = force;
  }

  @Override
  public boolean X$m$() {

      if (!Prefs.isDue(this.m$51I4, this.W747, this.HXta3J, this.rl4bbm)) {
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
    this.W747 = config.getRequestTime();
  }

  @Override
  public void n_m$1J() {
    super.n_m$1J();
    Prefs.setBoolean(this.m$51I4, this.HXta3J);
  }
}
