package com.facebook.internal;

import com.skrr.ness.data.AdStyle;

import java.util.List;

/**
 * A placement's request settings as the ad server sends them (kept under a Facebook package
 * name): delay and retry counts, request interval, ad count, limit and the ad styles to try.
 */
public class PlacementRequestSettings {
    public Limits limits = new Limits();
    public int adCount;
    public int limit;
    public List<AdStyle> adStyles;

    public static class Limits {
        public Count delay = new Count();
        public Count retry = new Count();
        public Interval requestInterval = new Interval();
    }

    public static class Count {
        public int value;
    }

    public static class Interval {
        public long value;

        public long getValue() {
            return value;
        }
    }
}
