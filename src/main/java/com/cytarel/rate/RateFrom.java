/*
 * Names the three places a rating request can come from.
 */
package com.cytarel.rate;

/**
 * 从哪里评分
 */
public enum RateFrom {

    TRAINBACK,
    TRAINOVER,
    SETTING
}
