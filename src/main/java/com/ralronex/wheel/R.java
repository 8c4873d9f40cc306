package com.ralronex.wheel;

public final class R {
    public static final class string {
        private string() {
        }
    }
}
