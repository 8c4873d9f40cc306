package com.core;

/**
 * Hidden-string hook: the encoded literals were blanked, so the text is handed on unchanged.
 */
public final class StringTransformer {

    private StringTransformer() {
    }

    public static String transform(String text) {
        return text;
    }
}
