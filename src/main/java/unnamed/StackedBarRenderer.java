/*
 * Draws bar chart entries as rectangles, in plain or stacked form, scaled by the inherited
 * animation phases. Each entry becomes one bar, or one segment per stack value, and is passed to
 * drawBar. Value labels are drawn once, after every bar is done.
 */
package unnamed;

import com.github.mikephil.charting.data.BarEntry;

public class StackedBarRenderer extends BarRenderer {

    public StackedBarRenderer(int widthType, int align, boolean inverted) {
        super(widthType, align, inverted);
    }

    @Override
    public void drawData(BarDataProvider viewPort) {

        float phaseX = this.phaseX;

        // Only a phaseX share of the entries is drawn: with 10 entries and phaseX 0.5 the limit is
        // 5.0, so indices 0 to 4 are drawn.
        float barData = viewPort.getBarDataCount() * phaseX;

        float barWidth2 = barWidth / 2f;
        for (int i = 0; i < barData; ++i) {
            BarEntry entry = viewPort.getEntryForIndex(i);
            if (entry == null) {
                continue;
            }
            float x = entry.getX();
            float y = entry.getY();

            float[] vals = entry.getYVals();

            // avoid nullpointer when no vals set
            if (!stacked || vals == null) {
                float left = x - barWidth2;
                float right = x + barWidth2;
                float bottom, top;
                // Each bar spans from zero to its value. When not inverted, y = 3 gives top 3 and
                // bottom 0, and y = -2 gives top 0 and bottom -2. Only the side away from zero is
                // scaled by phaseY.
                if (inverted) {
                    bottom = y >= 0 ? y : 0;
                    top = y <= 0 ? y : 0;
                } else {
                    top = y >= 0 ? y : 0;
                    bottom = y <= 0 ? y : 0;
                }

                // multiply the height of the rect with the phase
                if (top > 0)
                    top *= phaseY;
                else
                    bottom *= phaseY;

                drawBar(bottom, right, top, left);
            } else {

                float posY = 0f;
                // Positive values stack upward from zero. Negative values start at minus the
                // negative sum and stack upward toward zero. For vals {2, -1, 3, -4} with a
                // negative sum of 5, the segments are 0..2, -5..-4, 2..5 and -4..0.
                float negY = -entry.getNegativeSum();
                float yStart = 0f;

                // fill the stack
                for (int k = 0; k < vals.length; k++) {

                    float value = vals[k];

                    float yBarHeight;
                    if (value >= 0f) {
                        yBarHeight = posY;
                        posY += value;
                        yStart = posY;
                    } else {
                        yBarHeight = negY;
                        negY += Math.abs(value);
                        yStart = negY;
                    }

                    float left = x - barWidth2;
                    float right = x + barWidth2;
                    float top, bottom;

                    if (inverted) {
                        bottom = yBarHeight >= yStart ? yBarHeight : yStart;
                        top = yBarHeight <= yStart ? yBarHeight : yStart;
                    } else {
                        top = yBarHeight >= yStart ? yBarHeight : yStart;
                        bottom = yBarHeight <= yStart ? yBarHeight : yStart;
                    }

                    // multiply the height of the rect with the phase
                    top *= phaseY;
                    // Both edges are scaled here, so every segment grows from the zero line as
                    // phaseY rises.
                    bottom *= phaseY;

                    drawBar(bottom, right, top, left);
                }
            }
        }

        drawValues();
    }
}
