package com.airbnb.lottie;

/** Start rule of the status trigger (the app's own class in Lottie's package): it starts only while active. */
public final class StatusTriggerStartRule {
    private StatusTriggerStartRule() {
    }

    public static boolean canStart(boolean active) {
        return active;
    }
}
