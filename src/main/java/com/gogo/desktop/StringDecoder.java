package com.gogo.desktop;

/**
 * Hidden-string hook: the encoded literals were blanked, so the text is handed on unchanged.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(String text) {
        return text;
    }
}
