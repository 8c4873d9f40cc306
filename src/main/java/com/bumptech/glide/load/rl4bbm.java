package com.bumptech.glide.load;

import com.dradetia.ads.ResourceKeys;
import com.calleto.android.DebugLog;

import unnamed.AdRequestConfig;
import unnamed.AdStats;
import unnamed.Prefs;
import unnamed.AnalyticsHelper;

public class rl4bbm extends X$m$ {
  public static final String W747;
  private int HXta3J;

  public rl4bbm(X$m$ parent, AdRequestConfig config) {
    super(parent);
    this.HXta3J = config.getPriority();
    this.r$Bm3l = config;
  }

  // Fails once the shared counter has reached a positive maximum.
  @Override
  public boolean X$m$() {
    if (this.HXta3J > 0 && this.r$Bm3l() >= this.HXta3J) {
      if (DebugLog.isEnabled()) {
        DebugLog.log(ResourceKeys.resolve(""), ResourceKeys.resolve("") + this.r$Bm3l() + ResourceKeys.resolve("") + this.HXta3J);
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
    this.HXta3J = config.getPriority();
  }

  private int r$Bm3l() {
    return Prefs.getInt(W747, 0);
  }

  public static void m$51I4() {
    Prefs.resetInt(W747, 0);
  }

  static {
    W747 = ResourceKeys.resolve("");
  }
}
