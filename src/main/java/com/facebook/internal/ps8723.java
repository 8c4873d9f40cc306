package com.facebook.internal;

import com.skrr.ness.data.AdStyle;

import java.util.List;

/**
 * A placement's request settings as the ad server sends them (kept under a Facebook package
 * name): delay and retry counts, request interval, ad count, limit and the ad styles to try.
 */
public class ps8723 {
    public Limits $__1Y = new Limits();
    public int n_m$1J;
    public int $b$_s3;
    public List<AdStyle> r$Bm3l;

    public static class Limits {
        public Count r$Bm3l = new Count();
        public Count m$51I4 = new Count();
        public Interval n_m$1J = new Interval();
    }

    public static class Count {
        public int X$m$;
    }

    public static class Interval {
        public long value;

        public long $b$_s3() {
            return value;
        }
    }
}
