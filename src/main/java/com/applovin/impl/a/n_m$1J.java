/*
 * Comparator that orders r items in ascending order of their e() value. The untyped compare casts
 * both arguments to r and then calls the typed method.
 */
package com.applovin.impl.a;

import java.util.Comparator;

/** 按 e() 的值升序比较 */
class n_m$1J implements Comparator
{
    /**
     * The o passed at construction; the comparison never reads it.
     */
    final o X$m$;

    n_m$1J(final o rankSorter) {
        X$m$ = rankSorter;
    }

    public int X$m$(final r rankedItem1, final r rankedItem2) {
        return Integer.compare(rankedItem1.e(), rankedItem2.e());
    }

    @Override
    public int compare(final Object o, final Object o2) {
        return this.X$m$((r)o, (r)o2);
    }
}
