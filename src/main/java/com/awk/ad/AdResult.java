package com.awk.ad;

/**
 * What the own ("awk") ad network hands back for a filled request.
 */
public interface AdResult {
}
