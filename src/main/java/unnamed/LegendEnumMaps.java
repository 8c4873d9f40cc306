/*
 * Holds four lookup tables that translate a Legend enum constant's ordinal into a fixed small
 * number, counting from 1 in the order listed, so code can switch on those numbers. Each table is
 * sized at class load by the enum's constant count at that time, and any slot that is not set
 * stays 0. For example, legendFormMap[Legend.LegendForm.CIRCLE.ordinal()] is 4, whatever CIRCLE's
 * ordinal happens to be.
 */
package unnamed;

import com.github.mikephil.charting.components.Legend;

class LegendEnumMaps {
    /**
     * This table is sized in its declaration, which runs before the static block fills it; the
     * other three tables are created inside the block just before their own entries.
     */
    static final int[] legendFormMap = new int[Legend.LegendForm.values().length];
    static final int[] legendOrientationMap;
    static final int[] verticalAlignmentMap;
    static final int[] horizontalAlignmentMap;

    static {
        // Each entry sits in its own try, so a constant missing from the Legend class at run time
        // only leaves that slot at 0 instead of failing class initialization.
        try {
            legendFormMap[Legend.LegendForm.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            legendFormMap[Legend.LegendForm.EMPTY.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            legendFormMap[Legend.LegendForm.DEFAULT.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            legendFormMap[Legend.LegendForm.CIRCLE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            legendFormMap[Legend.LegendForm.SQUARE.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            legendFormMap[Legend.LegendForm.LINE.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        legendOrientationMap = new int[Legend.LegendOrientation.values().length];
        try {
            legendOrientationMap[Legend.LegendOrientation.HORIZONTAL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            legendOrientationMap[Legend.LegendOrientation.VERTICAL.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        verticalAlignmentMap = new int[Legend.LegendVerticalAlignment.values().length];
        try {
            verticalAlignmentMap[Legend.LegendVerticalAlignment.TOP.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            verticalAlignmentMap[Legend.LegendVerticalAlignment.BOTTOM.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            verticalAlignmentMap[Legend.LegendVerticalAlignment.CENTER.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        horizontalAlignmentMap = new int[Legend.LegendHorizontalAlignment.values().length];
        try {
            horizontalAlignmentMap[Legend.LegendHorizontalAlignment.LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            horizontalAlignmentMap[Legend.LegendHorizontalAlignment.RIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            horizontalAlignmentMap[Legend.LegendHorizontalAlignment.CENTER.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
