/*
 * Immutable ad failure made of a code and a message. NO_FILL and EMPTY_RESPONSE are shared
 * instances with fixed codes. ErrorFactory wraps a plain message with code -1.
 */
package com.dradetia.ads.events;

/**
 * An ad or ad-config failure: a code and a message.
 */
public class AdError2 {
    public static final AdError2 NO_FILL = new AdError2(1001, "no fill");
    public static final AdError2 EMPTY_RESPONSE = new AdError2(1002, "empty response");

    private final int errorCode;
    private final String errorMessage;

    public AdError2(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public String toString() {
        // For example, NO_FILL prints as "1001:no fill".
        return errorCode + ":" + errorMessage;
    }

    /** Builds errors from failure messages. */
    public static final class ErrorFactory {
        private ErrorFactory() {
        }

        public static AdError2 fromMessage(String message) {
            // Code -1 marks errors built from a message alone, distinct from 1001 and 1002.
            return new AdError2(-1, message);
        }
    }
}
