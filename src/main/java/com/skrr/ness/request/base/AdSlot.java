package com.skrr.ness.request.base;

import android.content.Context;

import unnamed.AdRequestOptions;
import unnamed.AdSizeHolder;

/**
 * Where a request's ad goes: the placement's name, the context to load with and the size a
 * banner asks for.
 */
public class AdSlot {
    private final Context context;
    private final String name;
    private AdSizeHolder adSize;
    private AdRequestOptions requestOptions;

    public AdSlot(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    public Context getContext() {
        return context;
    }

    public String getName() {
        return name;
    }

    /** The placement number the name stands for, 0 when it is not a number. */
    public int getPlacement() {
        try {
            return Integer.parseInt(name);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public AdSizeHolder getAdSize() {
        return adSize;
    }

    /** What a native request of the placement asks for (MoPub's renderer and assets); null when nothing is set. */
    public AdRequestOptions getRequestOptions() {
        return requestOptions;
    }
}
