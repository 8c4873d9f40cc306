package com.bumptech.glide.request;

/**
 * Ad stat settings (kept under a Glide package name): sendFunnelEvents says whether funnel events are sent.
 */
public class AdStatConfig {
    public boolean sendFunnelEvents = true;
}
