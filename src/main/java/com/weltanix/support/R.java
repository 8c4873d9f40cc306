package com.weltanix.support;

public final class R {
    public static final class style {
        private style() {
        }
    }

    public static final class string {
        private string() {
        }
    }
}
