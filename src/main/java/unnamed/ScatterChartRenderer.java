package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.ScatterData;

import java.util.List;

public class ScatterChartRenderer extends AxisLineRenderer {

    protected ScatterDataProvider chart;

    public ScatterChartRenderer(ScatterDataProvider chart, ChartAnimator animator,
                                ImageZoomState viewPortHandler) {
        super(animator, viewPortHandler);
        this.chart = chart;
    }

    @Override
    public void initBuffers() {
    }

    @Override
    public void drawData(Canvas c) {

        ScatterData scatterData = chart.getScatterData();

        for (ScatterDataSet set : scatterData.getDataSets()) {

            if (set.isVisible())
                drawDataSet(c, set);
        }
    }

    float[] pixelBuffer = new float[2];

    protected void drawDataSet(Canvas c, ScatterDataSet dataSet) {

        if (dataSet.getEntryCount() < 1)
            return;

        ImageZoomState viewPortHandler = this.zoomState;

        Transformer trans = chart.getTransformer(dataSet.getAxisDependency());

        float phaseY = animator.getPhaseY();

        ShapeRenderer renderer = dataSet.getShapeRenderer();
        if (renderer == null) {
            Log.i("MISSING", "There's no IShapeRenderer specified for ScatterDataSet");
            return;
        }

        int max = (int) Math.min(Math.ceil((float) (dataSet.getEntryCount()) * animator.getPhaseX()),
                (float) dataSet.getEntryCount());

        for (int i = 0; i < max; i++) {

            Entry e = dataSet.getEntryForIndex(i);

            pixelBuffer[0] = e.getX();
            pixelBuffer[1] = e.getY() * phaseY;
            trans.pointValuesToPixel(pixelBuffer);
            if (!viewPortHandler.isRightReached(pixelBuffer[0])) {
                break;
            }

            if (!viewPortHandler.isLeftReached(pixelBuffer[0])
                    || !viewPortHandler.isVerticallyVisible(pixelBuffer[1])) {
                continue;
            }

            this.renderPaint.setColor(dataSet.getColor(i / 2));
            renderer.renderShape(c, dataSet, viewPortHandler, pixelBuffer[0], pixelBuffer[1], renderPaint);
        }
    }

    @Override
    public void drawValues(Canvas c) {

        // if values are drawn
        if (isReady(chart)) {

            List<ScatterDataSet> dataSets = chart.getScatterData().getDataSets();
            for (int i = 0; i < chart.getScatterData().getDataSetCount(); i++) {

                ScatterDataSet dataSet = dataSets.get(i);

                if (!isInBounds(dataSet) || dataSet.getEntryCount() < 1)
                    continue;

                applyValueTextStyle(dataSet);

                xBounds.set(chart, dataSet);

                float[] positions = chart.getTransformer(dataSet.getAxisDependency()).generateTransformedValuesScatter(
                        dataSet, animator.getPhaseX(), animator.getPhaseY(), xBounds.min, xBounds.max);

                float shapeSize = ChartUtils.dpToPixel(dataSet.getScatterShapeSize());

                Point2D iconsOffset = Point2D.getInstance(dataSet.getIconsOffset());
                iconsOffset.x = ChartUtils.dpToPixel(iconsOffset.x);
                iconsOffset.y = ChartUtils.dpToPixel(iconsOffset.y);

                for (int j = 0; j < positions.length && zoomState.isRightReached(positions[j]); j += 2) {

                    if (!zoomState.isLeftReached(positions[j])
                            || !zoomState.isVerticallyVisible(positions[j + 1]))
                        continue;

                    int valueIndex = j / 2;
                    Entry entry = dataSet.getEntryForIndex(xBounds.min + valueIndex);

                    if (dataSet.isDrawValuesEnabled()) {
                        drawValue(c, dataSet.getValueFormatter(), entry.getY(),
                                entry, i, positions[j], positions[j + 1] - shapeSize, dataSet.getValueTextColor(valueIndex + xBounds.min));
                    }

                    if (entry.getIcon() != null && dataSet.isDrawIconsEnabled()) {

                        Drawable icon = entry.getIcon();

                        ChartUtils.drawImage(c,
                                icon,
                                (int)(positions[j] + iconsOffset.x),
                                (int) (positions[j + 1] + iconsOffset.y),
                                icon.getIntrinsicWidth(),
                                icon.getIntrinsicHeight());
                    }
                }

                Point2D.recycle(iconsOffset);
            }
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {

        ScatterData scatterData = chart.getScatterData();

        for (Highlight high : indices) {

            ScatterDataSet set = scatterData.getDataSetByIndex(high.getDataSetIndex());

            if (set == null || !set.isHighlightEnabled())
                continue;

            Entry e = set.getEntryForXValue(high.getX(), high.getY());

            if (!isInBounds(e, set))
                continue;

            PointD pix = chart.getTransformer(set.getAxisDependency()).getPixelForValues(
                    e.getX(), e.getY() * this.animator.getPhaseY());

            high.setDraw((float) pix.x, (float) pix.y);

            drawHighlightPoint(c, (float) pix.x, (float) pix.y, set);
        }
    }

    @Override
    public void drawExtras(Canvas c) {
    }
}
