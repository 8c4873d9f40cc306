package com.calleto.android;

import java.util.Collection;

/**
 * Checks ad texts against the filter rules of an ad config (substrings, case-insensitive).
 */
public final class FilterUtils {

    private FilterUtils() {
    }

    private static boolean matches(Collection<String> rules, String text) {
        if (rules == null || text == null) {
            return false;
        }
        String lower = text.toLowerCase();
        for (String rule : rules) {
            if (rule != null && !rule.isEmpty() && lower.contains(rule.toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    /** A cover image url is allowed unless a rule matches it. */
    public static boolean isAllowed(Collection<String> rules, String url) {
        return !matches(rules, url);
    }

    public static boolean isBlocked(Collection<String> rules, String text) {
        return matches(rules, text);
    }

    public static boolean isNameBlocked(Collection<String> rules, String name) {
        return matches(rules, name);
    }
}
