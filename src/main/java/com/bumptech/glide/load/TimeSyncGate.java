package com.bumptech.glide.load;

import com.dradetia.ads.ResourceKeys;

import unnamed.AdStats;
import unnamed.AdRequestConfig;
import unnamed.Prefs;
import unnamed.AnalyticsHelper;
import unnamed.TimeSync;

public class TimeSyncGate extends RequestGate {
  private long timeoutMillis;
  private int mediaType;
  private boolean checkNetwork;

  public TimeSyncGate(RequestGate parent, AdRequestConfig config, boolean cleanOnFail) {
    this(parent, config, false, cleanOnFail);
  }

  public TimeSyncGate(RequestGate parent, AdRequestConfig config, boolean verbose, boolean checkNetwork) {
    super(parent, config, verbose, false);
    this.timeoutMillis = config.getTimeoutMillis();
    this.mediaType = config.getMediaType();
    this.checkNetwork = checkNetwork;
  }

  @Override
  public boolean passes() {
    if (this.checkNetwork && !TimeSync.getInstance().isSynced()) {
      TimeSync.getInstance().sync();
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

      if (!Prefs.isDue(this.timeoutMillis, this.checkNetwork, this.mediaType)) {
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
  }

  @Override
  public void updateConfig(AdRequestConfig config) {
    super.updateConfig(config);
    this.timeoutMillis = config.getTimeoutMillis();
  }
}
