/*
 * A callback that reports a focus change as one boolean flag.
 */
package com.zenrevo.heartrate;

public interface VisibilityCallback {

    void onVisibilityChanged(boolean hasFocus);

}
