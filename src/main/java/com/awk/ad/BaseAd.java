package com.awk.ad;

/**
 * Base of the own ad network's ads.
 */
public abstract class BaseAd implements AdResult {
}
