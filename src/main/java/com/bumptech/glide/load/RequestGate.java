package com.bumptech.glide.load;

import unnamed.AdRequestConfig;
import unnamed.Prefs;

public class RequestGate {
  protected RequestGate parent;
  protected boolean verbose;
  protected boolean cleanOnFail;
  protected String prefKey;
  protected AdRequestConfig config;

  public RequestGate(RequestGate parent, AdRequestConfig config, boolean verbose, boolean cleanOnFail) {
    this(parent);
    this.verbose = verbose;
    this.cleanOnFail = cleanOnFail;
    this.prefKey = config.getMediaType() + this.getClass().getName();
    this.config = config;
  }

  public RequestGate(RequestGate parent) {
    this();
    this.parent = parent;
  }

  public RequestGate() {
  }

  // A check passes only if every check up the parent chain passes too.
  public boolean passes() {
    return this.parent == null ? true : this.parent.passes();
  }

  public void reset() {
    if (this.parent != null) {
      this.parent.reset();
    }
  }

  public void updateConfig(AdRequestConfig config) {
    if (this.parent != null) {
      this.parent.updateConfig(config);
    }
  }

  void initCount() {
    if (this.cleanOnFail && !Prefs.containsKey(this.prefKey)) {
      Prefs.putInt(this.prefKey, 0);
    }
  }
}
