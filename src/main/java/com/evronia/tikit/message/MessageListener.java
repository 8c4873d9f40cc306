package com.evronia.tikit.message;

/**
 * Told when the user taps a push message that carries a link.
 */
public interface MessageListener {
    void onAction(String url);
}
