package com.airbnb.lottie;

/** Start rule of the status trigger (the app's own class in Lottie's package): it starts only while active. */
public final class tZ_8K {
    private tZ_8K() {
    }

    public static boolean X$m$(boolean active) {
        return active;
    }
}
