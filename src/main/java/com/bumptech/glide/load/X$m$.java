package com.bumptech.glide.load;

import unnamed.AdRequestConfig;
import unnamed.Prefs;

public class X$m$ {
  protected X$m$ $b$_s3;
  protected boolean X$m$;
  protected boolean n_m$1J;
  protected String m$51I4;
  protected AdRequestConfig r$Bm3l;

  public X$m$(X$m$ parent, AdRequestConfig config, boolean verbose, boolean cleanOnFail) {
    this(parent);
    this.X$m$ = verbose;
    this.n_m$1J = cleanOnFail;
    this.m$51I4 = config.getMediaType() + this.getClass().getName();
    this.r$Bm3l = config;
  }

  public X$m$(X$m$ parent) {
    this();
    this.$b$_s3 = parent;
  }

  public X$m$() {
  }

  // A check passes only if every check up the parent chain passes too.
  public boolean X$m$() {
    return this.$b$_s3 == null ? true : this.$b$_s3.X$m$();
  }

  public void n_m$1J() {
    if (this.$b$_s3 != null) {
      this.$b$_s3.n_m$1J();
    }
  }

  public void X$m$(AdRequestConfig config) {
    if (this.$b$_s3 != null) {
      this.$b$_s3.X$m$(config);
    }
  }

  void $b$_s3() {
    if (this.n_m$1J && !Prefs.containsKey(this.m$51I4)) {
      Prefs.putInt(this.m$51I4, 0);
    }
  }
}
