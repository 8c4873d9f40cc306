/*
 * Gives each CombinedChart draw order a nonzero case number from 1 to 5, stored by ordinal, so a
 * switch can branch on the array value; slots left at 0 match no case.
 */
package unnamed;

import com.github.mikephil.charting.charts.CombinedChart;

// Maps each draw order to its index in switch statements.
class DrawOrderIndexMap {
   static final int[] map = new int[CombinedChart.DrawOrder.values().length];

   static {
      // Each assignment has its own try, so an enum constant missing at run time leaves only its
      // own slot at 0.
      try {
         map[CombinedChart.DrawOrder.BAR.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         map[CombinedChart.DrawOrder.BUBBLE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         map[CombinedChart.DrawOrder.LINE.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }

      try {
         map[CombinedChart.DrawOrder.CANDLE.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }

      try {
         map[CombinedChart.DrawOrder.SCATTER.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }

   }
}
