/*
 * Base renderer that draws grid lines through a point across the whole view port, using the axis's
 * color, width and path effect.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;

import com.github.mikephil.charting.animation.ChartAnimator;

public abstract class AxisLineRenderer extends AxisRendererBase {

    public AxisLineRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
    }

    /**
     * Holds the path reference in memory instead of allocating on
     * every draw cycle
     */
    private Path path = new Path();

    protected void drawGridLine(Canvas canvas, float x, float y, EntryDataSetBase axis) {

        paint.setColor(axis.getColor());
        paint.setStrokeWidth(axis.getLineWidth());
        paint.setPathEffect(axis.getPathEffect());

        if (axis.isDrawVerticalLines()) {

            // The shared path is reset before each line so the previous segment is not drawn
            // again.
            path.reset();

            // The vertical line at x runs from the view port's top bound to its bottom bound.
            path.moveTo(x, viewPortHandler.getTopBound());
            path.lineTo(x, viewPortHandler.getBottomBound());

            canvas.drawPath(path, paint);

        }

        if (axis.isDrawHorizontalLines()) {

            path.reset();

            // The horizontal line at y spans the left bound to the right bound.
            path.moveTo(viewPortHandler.getLeftBound(), y);
            path.lineTo(viewPortHandler.getRightBound(), y);

            canvas.drawPath(path, paint);
        }

    }

}
