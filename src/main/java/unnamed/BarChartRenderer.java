/*
 * Draws bars that run horizontally: each entry's x value picks the bar's row and its y value sets
 * how far the bar reaches across. drawData only allocates one buffer per data set. drawDataSet
 * fills that buffer, maps it to pixels in place and paints it, and drawValues then places labels
 * from the same pixel buffers, so it depends on drawDataSet having run first. The loops walk bars
 * in buffer order, stop once a bar fails isTopReached and skip bars that fail isBottomReached,
 * which relies on the bars being in order.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

public class BarChartRenderer extends BarLineScatterCandleBubbleRenderer {

    /**
     * the rect object that is used for drawing the full-width highlight behind the bars
     */
    private RectF bounds = new RectF();
    
    public BarChartRenderer(BarChartProvider chart, ChartAnimator animator,
            ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);

        valuePaint.setTextAlign(Paint.Align.LEFT);
    }

    @Override
    public void drawData() {
        BarData barData = chart.getBarData();

        // The buffers are rebuilt on every call, so a change in the number of data sets or entries
        // takes effect here.
        barBuffers = new StackedBarRenderer[barData.getDataSetCount()];

        for (int i = 0; i < barBuffers.length; i++) {
            BarDataProvider set = barData.getDataSetByIndex(i);
            // Each rectangle takes four floats and a stacked set needs one rectangle per stack
            // value, so 10 entries with stack size 3 need 4 * 10 * 3 = 120 floats.
            barBuffers[i] = new StackedBarRenderer(
                    4
                    * set.getEntryCount() * (set.isStacked() ? set.getStackSize()
                                      : 1),
                    barData.getDataSetCount(),set.isStacked());
        }
    }

    @Override
    protected void drawDataSet(Canvas c, BarDataProvider dataSet, int index) {

        // The transformer for the set's axis maps values to pixels for both the highlight rows and
        // the bars.
        Transformer trans = chart.getTransformer(dataSet.getAxisDependency());

        borderPaint.setColor(dataSet.getColor());
        borderPaint.setStrokeWidth(ChartUtils.convertDpToPixel(dataSet.getBarBorderWidth()));

        // A border is drawn only when its width is above zero, although the border paint is set up
        // either way.
        final boolean drawBorder = dataSet.getBarBorderWidth() > 0.f;

        final float phaseX = animator.getPhaseX();
        final float phaseY = animator.getPhaseY();

        // draw a full-width highlight rect behind every visible bar
        if (chart.isHighlightFullBarEnabled()) {
            highlightPaint.setColor(dataSet.getHighlightColor());

            final float barWidthHalf = chart.getBarData().getBarWidth() / 2f;
            // Only entries revealed by the x animation phase get a highlight: 10 entries at phaseX
            // 0.35 give ceil(3.5) = 4 rows. min stops a phaseX above 1 from running past the last
            // entry.
            final int visibleBarCount = Math.min((int) Math.ceil((float) (dataSet.getEntryCount()) * phaseX), dataSet.getEntryCount());
            for (int j = 0; j < visibleBarCount; j++) {
                BarEntry e = dataSet.getEntryForIndex(j);
                // The entry's x is the bar's position on the vertical axis, so it fixes the row's
                // top and bottom; left and right are set after the transform so the row spans the
                // whole content width.
                float y = e.getX();

                bounds.top = y - barWidthHalf;
                bounds.bottom = y + barWidthHalf;

                trans.rectToPixelPhase(bounds);
                
                if (!viewPortHandler.isTopReached(bounds.bottom)) break;
                if (!viewPortHandler.isBottomReached(bounds.top)) continue;

                bounds.left = viewPortHandler.getLeftBound();
                bounds.right = viewPortHandler.getRightBound();

                c.drawRect(bounds, highlightPaint);
  
            }
        }
        
        // initialize the buffer
        BarRenderer buffer = barBuffers[index];
        // setDataSet is called only after the phases, index, inversion and bar width are set, and
        // pointValuesToPixel then turns buffer.buffer into pixel coordinates in place.
        buffer.setPhases(phaseX, phaseY);
        buffer.setDataSetIndex(index);
        buffer.setInverted(chart.isInverted(dataSet.getAxisDependency()));
        buffer.setBarWidth(chart.getBarData().getBarWidth());
        
        buffer.setDataSet(dataSet);

        trans.pointValuesToPixel(buffer.buffer);

        // With a single color, the paint color is set once before the loop instead of once per
        // bar.
        final boolean isSingleColor = dataSet.getColors().size() == 1;

        if (isSingleColor) {
            barPaint.setColor(dataSet.getBarColor());
        }

        // Each bar takes four slots: j is left, j+1 top, j+2 right and j+3 bottom. A bar whose
        // bottom fails isTopReached ends the loop, and one whose top fails isBottomReached is
        // skipped.
        for (int j = 0; j < buffer.size(); j += 4) {

            if (!viewPortHandler.isTopReached(buffer.buffer[j + 3]))
                break;

            if (!viewPortHandler.isBottomReached(buffer.buffer[j + 1]))
                continue;

            if (!isSingleColor) {
                // Set the color for the currently drawn bar.
                barPaint.setColor(dataSet.getColor(j / 4));
            }

            c.drawRect(buffer.buffer[j], buffer.buffer[j + 1], buffer.buffer[j + 2], 
                       buffer.buffer[j + 3], barPaint);

            // The border is drawn over the fill using the same rectangle.
            if (drawBorder) {
                c.drawRect(buffer.buffer[j], buffer.buffer[j + 1], buffer.buffer[j + 2], 
                           buffer.buffer[j + 3], borderPaint);
            }
        }
    }

    @Override
    public void drawValues(Canvas c) {

        // if values are drawn
        if (isDrawingValuesAllowed(chart)) {

            List<BarDataProvider> dataSets = chart.getBarData().getDataSets();

            // A 5dp gap separates a label from the end of its bar.
            final float valueOffsetPlus = ChartUtils.convertDpToPixel(5f);
            float posOffset;
            float negOffset;
            boolean drawValueAboveBar = chart.isDrawValueAboveBar();

            for (int i = 0; i < chart.getBarData().getDataSetCount(); i++) {

                BarDataProvider dataSet = dataSets.get(i);

                if (!isDrawingValuesAllowed(dataSet))
                    continue;

                boolean isInverted = chart.isInverted(dataSet.getAxisDependency());

                applyValueTextStyle(dataSet);

                // calculate the correct offset depending on the draw position of the value
                float valueTextHeight = ChartUtils.calcTextHeight(valuePaint, "10") / 2f;

                IValueFormatter formatter = dataSet.getValueFormatter();

                BarRenderer buffer = barBuffers[i];

                float phaseY = animator.getPhaseY();

                
                // A pooled point holds the icon offset converted to pixels, and it goes back to
                // the pool once this data set is done.
                Point2D iconsOffset = Point2D.getInstance(dataSet.getIconsOffset());
                iconsOffset.x = ChartUtils.convertDpToPixel(iconsOffset.x);
                iconsOffset.y = ChartUtils.convertDpToPixel(iconsOffset.y);

                
                // if only single values are drawn
                if (!dataSet.isStacked()) {

                    // The bound scales the float count by phaseX, so 40 floats at phaseX 0.5 run j
                    // = 0, 4, 8, 12, 16, which is the first five bars.
                    for (int j = 0; j < buffer.buffer.length * animator.getPhaseX(); j += 4) {
                        // yPos is the vertical centre of the bar, between its top and bottom.
                        float yPos = (buffer.buffer[j + 1]
                                + buffer.buffer[j + 3]) / 2f;

                        if (!viewPortHandler.isTopReached(buffer.buffer[j + 1]))
                            break;

                        if (!viewPortHandler.isHorizontallyVisible(buffer.buffer[j]))
                            continue;

                        if (!viewPortHandler.isBottomReached(buffer.buffer[j + 1]))
                            continue;

                        BarEntry entry = dataSet.getEntryForIndex(j / 4);
                        float val = entry.getY();
                        
                        String formattedValue = formatter.getFormattedValue(val, entry, i, viewPortHandler);

                        // calculate the correct offset depending on the draw position of the value
                        float valueTextWidth = ChartUtils.calcTextWidth(valuePaint, formattedValue);
                        // With drawValueAboveBar, a positive label starts one gap past the bar's
                        // end and a negative label is moved left by its own width plus the gap;
                        // without it the two choices swap. For a 30px label and a 10px gap,
                        // posOffset is 10 and negOffset is -40.
                        posOffset = (drawValueAboveBar ? valueOffsetPlus : -(valueTextWidth + valueOffsetPlus));
                        negOffset = (drawValueAboveBar ? -(valueTextWidth + valueOffsetPlus) : valueOffsetPlus);

                        // On an inverted axis each offset is mirrored and shifted by the text
                        // width, so posOffset 10 becomes -10 - 30 = -40 and negOffset -40 becomes
                        // 40 - 30 = 10.
                        if (isInverted) {
                            posOffset = -posOffset - valueTextWidth;
                            negOffset = -negOffset - valueTextWidth;
                        }

                        if (dataSet.isDrawValuesEnabled()) {
                            // buffer[j + 2] is the bar's right edge, and the sign of the value
                            // picks which offset moves the label from there.
                            drawValue(c, formattedValue, buffer.buffer[j + 2]
                                    + (val >= 0 ? posOffset : negOffset),
                                    yPos + valueTextHeight, dataSet.getValueTextColor(j / 2));
                        }

                        // The icon uses the label's x plus the icon offset, but its y is the bar
                        // centre without the text-height shift.
                        if (entry.getIcon() != null && dataSet.isDrawIconsEnabled()) {

                            Drawable icon = entry.getIcon();

                            ChartUtils.drawImage(
                                    c,
                                    icon,
                                    (int)(buffer.buffer[j + 2] + (val >= 0 ? posOffset : negOffset) + iconsOffset.x),
                                    (int)(yPos + iconsOffset.y),
                                    icon.getIntrinsicWidth(),
                                    icon.getIntrinsicHeight());
                        }
                    }

                } else {

                    Transformer trans = chart.getTransformer(dataSet.getAxisDependency());

                    // index walks entries and bufferIndex walks floats. They advance at different
                    // rates because a stacked entry takes four floats per stack value, while a
                    // plain entry takes four.
                    int bufferIndex = 0;
                    int index = 0;

                    while (index < dataSet.getEntryCount() * animator.getPhaseX()) {

                        BarEntry entry = dataSet.getEntryForIndex(index);

                        int color = dataSet.getValueTextColor(index);

                        float[] vals = entry.getYVals();

                        // we still draw stacked bars, but there is one
                        // non-stacked
                        // in between
                        if (vals == null) {

                            // An entry without stack values is labelled like a single bar, except
                            // that its y comes from the bar's top edge rather than its centre.
                            if (!viewPortHandler.isTopReached(buffer.buffer[bufferIndex + 1]))
                                break;

                            // skip this entry and move on to the next one
                            if (!viewPortHandler.isHorizontallyVisible(buffer.buffer[bufferIndex])) {
                                // Both counters are advanced here because continue skips the
                                // increments at the end of the loop body.
                                index++;
                                bufferIndex += 4;
                                continue;
                            }

                            if (!viewPortHandler.isBottomReached(buffer.buffer[bufferIndex + 1])) {
                                index++;
                                bufferIndex += 4;
                                continue;
                            }

                            String formattedValue = formatter.getFormattedValue(entry.getY(), entry, i, viewPortHandler);

                            // calculate the correct offset depending on the
                            // draw position of the value
                            float valueTextWidth = ChartUtils.calcTextWidth(valuePaint, formattedValue);
                            posOffset = (drawValueAboveBar ? valueOffsetPlus : -(valueTextWidth + valueOffsetPlus));
                            negOffset = (drawValueAboveBar ? -(valueTextWidth + valueOffsetPlus) : valueOffsetPlus);

                            if (isInverted) {
                                posOffset = -posOffset - valueTextWidth;
                                negOffset = -negOffset - valueTextWidth;
                            }

                            if (dataSet.isDrawValuesEnabled()) {
                                drawValue(c, formattedValue, buffer.buffer[bufferIndex + 2] + (entry.getY() >= 0 ? posOffset : negOffset), buffer.buffer[bufferIndex + 1] + valueTextHeight, color);
                            }

                            if (entry.getIcon() != null && dataSet.isDrawIconsEnabled()) {

                                Drawable icon = entry.getIcon();

                                ChartUtils.drawImage(
                                        c,
                                        icon,
                                        (int)(buffer.buffer[bufferIndex + 2] + (entry.getY() >= 0 ? posOffset : negOffset) + iconsOffset.x),
                                        (int)(buffer.buffer[bufferIndex + 1] + iconsOffset.y),
                                        icon.getIntrinsicWidth(),
                                        icon.getIntrinsicHeight());
                            }

                        } else {

                            // transformed holds x,y pairs, but only the even x slots get values,
                            // since values run along the horizontal axis; the odd slots stay 0.
                            float[] transformed = new float[vals.length * 2];

                            float posY = 0f;
                            // Positive segments add up from 0 and negative ones from
                            // -getNegativeSum(). For vals {2, -1, 3, -4} with a negative sum of 5,
                            // the label positions are 2, -5, 5 and -4, and negY ends at 0.
                            float negY = -entry.getNegativeSum();

                            for (int k = 0, idx = 0; k < transformed.length; k += 2, idx++) {

                                float value = vals[idx];
                                float y;

                                // A zero value stays at 0 while either running total is still 0,
                                // rather than taking the current stack end.
                                if (value == 0.0f && (posY == 0.0f || negY == 0.0f)) {
                                    // a zero value stays at zero
                                    y = value;
                                } else if (value >= 0.0f) {
                                    posY += value;
                                    y = posY;
                                } else {
                                    y = negY;
                                    negY -= value;
                                }

                                // Scaling by phaseY keeps the labels in step with the animated bar
                                // length.
                                transformed[k] = y * phaseY;
                            }

                            trans.pointValuesToPixel(transformed);

                            for (int k = 0; k < transformed.length; k += 2) {

                                final float val = vals[k / 2];

                                String formattedValue = formatter.getFormattedValue(val, entry, i, viewPortHandler);

                                // calculate the correct offset depending on the draw position of the value
                                float valueTextWidth = ChartUtils.calcTextWidth(valuePaint, formattedValue);
                                posOffset = (drawValueAboveBar ? valueOffsetPlus : -(valueTextWidth + valueOffsetPlus));
                                negOffset = (drawValueAboveBar ? -(valueTextWidth + valueOffsetPlus) : valueOffsetPlus);

                                if (isInverted) {
                                    posOffset = -posOffset - valueTextWidth;
                                    negOffset = -negOffset - valueTextWidth;
                                }

                                // posY and negY hold their final totals here, so a zero label goes
                                // on the negative side only when the negative total has come back
                                // to 0 and some positive value was added.
                                final boolean isNegative = (val < 0 || (val == 0.0f && negY == 0.0f && posY > 0.0f));

                                float x = transformed[k] + (isNegative ? negOffset : posOffset);
                                // All segments of an entry share one row, so the centre of the
                                // entry's first rectangle serves as the y for every segment.
                                float y = (buffer.buffer[bufferIndex + 1]
                                        + buffer.buffer[bufferIndex + 3]) / 2f;

                                // This break leaves only the segment loop; the outer loop still
                                // moves on to the next entry.
                                if (!viewPortHandler.isTopReached(y))
                                    break;

                                if (!viewPortHandler.isHorizontallyVisible(x))
                                    continue;

                                if (!viewPortHandler.isBottomReached(y))
                                    continue;
                                

                                if (dataSet.isDrawValuesEnabled()) {
                                    drawValue(c, formattedValue, x, y + valueTextHeight, color);
                                }

                                if (entry.getIcon() != null && dataSet.isDrawIconsEnabled()) {
                                    Drawable icon = entry.getIcon();

                                    ChartUtils.drawImage(
                                            c,
                                            icon,
                                            (int)(x + iconsOffset.x),
                                            (int)(y + iconsOffset.y),
                                            icon.getIntrinsicWidth(),
                                            icon.getIntrinsicHeight());
                                }
                            }

                        }

                        index++;

                        if (vals == null) {
                            bufferIndex += 4;
                        } else {
                            // A stacked entry uses four floats per stack value, so 3 values move
                            // bufferIndex by 12.
                            bufferIndex += 4 * vals.length;
                        }
                    }
                }
                
                Point2D.recycleInstance(iconsOffset);
            }
        }
    }

    protected void drawValue(Canvas c, String valueText, float x, float y, int color) {
        // The color is set on every call because label colors differ from entry to entry.
        valuePaint.setColor(color);
        c.drawText(valueText, x, y, valuePaint);
    }

    @Override
    protected void prepareBarHighlight(float x, float top, float bottom, float barWidthHalf,
            Transformer trans) {

        // The rectangle is built with its axes swapped: the value range runs horizontally and x ±
        // barWidthHalf runs vertically, so x = 3 with a half width of 0.25 covers rows 2.75 to
        // 3.25.
        rectBuffer.set(top, x - barWidthHalf, bottom, x + barWidthHalf);

        // Applying phaseY makes the highlight match the animated bar length.
        trans.rectToPixelPhase(rectBuffer, animator.getPhaseY());
    }
    
    @Override
    protected void setHighlightDraw(Highlight high, RectF rect) {
        // The highlight's draw point is the vertical centre of the rectangle at its right edge.
        high.setDraw(rect.centerY(), rect.right);
    }

    @Override
    protected boolean isDrawingValuesAllowed(ChartDataSource dataProvider) {
        // Values are drawn only while getDataSet().getEntryCount() is below getEntryCount() times
        // the viewport's y scale. For 100 and 50, labels are hidden at scale 1 and shown at scale
        // 3, since 100 < 150.
        return dataProvider.getDataSet().getEntryCount() < dataProvider.getEntryCount() * viewPortHandler.getScaleY();
    }
}
