package com.calleto.utils;

public final class R {
    public static final class style {
        private style() {
        }
    }
}
