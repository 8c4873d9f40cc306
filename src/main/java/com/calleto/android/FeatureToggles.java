package com.calleto.android;

/**
 * Named debug switches, read from the Java system property "debug.fitness.&lt;name&gt;".
 */
public final class FeatureToggles {

    private FeatureToggles() {
    }

    public static boolean isEnabled(String name) {
        return Boolean.parseBoolean(System.getProperty("debug.fitness." + name, "false"));
    }
}
