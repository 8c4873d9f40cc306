package com.bumptech.glide.request;

/**
 * Ad stat settings (kept under a Glide package name): X$m$ says whether funnel events are sent.
 */
public class X$m$ {
    public boolean X$m$ = true;
}
