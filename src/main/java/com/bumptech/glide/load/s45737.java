package com.bumptech.glide.load;

import com.dradetia.ads.ResourceKeys;

import unnamed.AdStats;
import unnamed.AdRequestConfig;
import unnamed.Prefs;
import unnamed.AnalyticsHelper;

public class s45737 extends RequestGate {
  private long intervalMs;
  private int mediaType;
  private boolean force;

  public s45737(RequestGate parent, AdRequestConfig config, boolean cleanOnFail) {
    this(parent, config, false, cleanOnFail);
  }

  public s45737(RequestGate parent, AdRequestConfig config, boolean verbose, boolean force) {
    super(parent, config, verbose, false);
    this.intervalMs = config.getRequestTime();
    this.mediaType = config.getMediaType();
    this.force = force;
  }

  @Override
  public boolean passes() {

      if (!Prefs.isDue(this.prefKey, this.intervalMs, this.force, this.mediaType)) {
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
    this.intervalMs = config.getRequestTime();
  }

  @Override
  public void reset() {
    super.reset();
    Prefs.setBoolean(this.prefKey, this.force);
  }
}
