/*
 * Holds the tab indexes 0 and 1; the getter returns the shared array itself, not a copy.
 */
package com.raltania.diet;

public final class DietTabIndexes {
    private static final int[] indexes = new int[]{0, 1};

    public static final int[] getIndexes() {
        return indexes;
    }
}
