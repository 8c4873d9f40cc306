package com.zenrevo.main;

/**
 * Callback that a tab hands to MainActivity1.requestWithCallback; it runs after a failed ad request,
 * at the next focus gain. The diet fragments use it for the VIP payment check.
 */
public interface MainActivityCallback {
    void onCallback();
}
