package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

public class ImageZoomState {

    /** A mutable matrix to support the canvas translation and scaling when drawing.
     * Modifying this directly is discouraged, use {@link #applyMatrix(Matrix, View, boolean)} or
     * {@link #clampMatrix(Matrix, RectF)} instead. */
    protected final Matrix supportMatrix = new Matrix();

    /** Rectangle within the view which can hold the image */
    protected RectF viewRect = new RectF();
    /** The current width of the view */
    protected float viewWidth = 0;
    /** The current height of the view */
    protected float viewHeight = 0;

    /** The current minimum and maximum scale limits in both directions. Modifying these directly is discouraged */
    private float minScaleY = 1f;
    private float maxScaleY = Float.MAX_VALUE;
    private float minScaleX = 1f;
    private float maxScaleX = Float.MAX_VALUE;

    /** Current scale and translation. */
    private float scaleX = 1;
    private float scaleY = 1;
    private float translateX = 0;
    private float translateY = 0;

    /** Defines how far off-bounds the translation can go */
    private float horizontalSlack = 0;
    private float verticalSlack = 0;

    /** Utility arrays */
    protected float[] valueBuffer = new float[9];
    protected Matrix scratchMatrix = new Matrix();
    protected final float[] matrixValues = new float[9];

    /** Sets the view dimensions */
    public void setViewSize(float viewWidth, float viewHeight) {

        // Saving the elements of padded view
        float left = getLeft();
        float top = getTop();
        float rightGap = getRightGap();
        float bottomGap = getBottomGap();

        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;

        setViewRect(left, top, rightGap, bottomGap);
    }

    public boolean hasValidSize() {
        return viewHeight > 0 && viewWidth > 0;
    }

    /** Sets the content rectangle from the given left, top, right and bottom insets. */
    public void setViewRect(float left, float top, float right, float bottom) {
        viewRect.set(left, top, viewWidth - right, viewHeight - bottom);
    }

    /** Returns the left side of the view */
    public float getLeft() {
        return viewRect.left;
    }

    public float getRightGap() {
        return viewWidth - viewRect.right;
    }

    /** Returns the top side of the view */
    public float getTop() {
        return viewRect.top;
    }

    public float getBottomGap() {
        return viewHeight - viewRect.bottom;
    }

    public float getTopBound() {
        return viewRect.top;
    }

    public float getLeftBound() {
        return viewRect.left;
    }

    public float getRightBound() {
        return viewRect.right;
    }

    public float getBottomBound() {
        return viewRect.bottom;
    }

    public float getRectWidth() {
        return viewRect.width();
    }

    public float getRectHeight() {
        return viewRect.height();
    }

    /** Returns the visible area of the image */
    public RectF getViewRect() {
        return viewRect;
    }

    /** Center point of the view */
    public Point2D getCenterPoint() {
        return Point2D.of(
                viewRect.centerX(),
                viewRect.centerY()
        );
    }

    public float getViewHeight() {
        return viewHeight;
    }

    public float getViewWidth() {
        return viewWidth;
    }

    public float getMinDimension() {
        return Math.min(viewRect.width(), viewRect.height());
    }

    /** Scales the provided matrix according to the parameters */
    public void scaleMatrixTo(float scaleX, float scaleY, float px, float py, Matrix output) {
        output.reset();
        output.set(supportMatrix);
        output.postScale(scaleX, scaleY, px, py);
    }

    /** Translates the provided matrix */
    public void translateTo(float[] target, View view) {
        Matrix temp = scratchMatrix;

        temp.reset();
        temp.set(supportMatrix);

        float tx = target[0] - getLeft();
        float ty = target[1] - getTop();

        temp.postTranslate(-tx, -ty);

        applyMatrix(temp, view, true);
    }

    /**
     * Sets the supportMatrix to the specified value and then bounds the offset values off the
     * matrix once it is applied to a canvas.
     * Depending on the invalidate flag, it can also invalidate the view.
     * @param matrix The matrix to modify
     * @param view Current view to be able to invalidate it after the modified matrix has been set
     * @param invalidate If an invalidate should be triggered or not.
     * @return The modified matrix.
     */
    public Matrix applyMatrix(Matrix matrix, View view, boolean invalidate) {
        this.supportMatrix.set(matrix);
        clampMatrix(supportMatrix, viewRect);
        if (invalidate) view.invalidate();
        matrix.set(supportMatrix);
        return matrix;
    }

    /** Limit the view rectangle from out of bound */
    public void clampMatrix(Matrix matrix, RectF viewRect) {
        matrix.getValues(matrixValues);

        // Get the translation of the image container
        float transX = matrixValues[Matrix.MTRANS_X];
        float transY = matrixValues[Matrix.MTRANS_Y];

        // Get the scale factors of the image
        float scaleX = matrixValues[Matrix.MSCALE_X];
        float scaleY = matrixValues[Matrix.MSCALE_Y];

        // Set the new scale factors:
        // If the image size didn't break limits, nothing would be changed
        // If the image size is smaller it would be set to minimum scale factor
        // If the image size is larger it would be set to maximum scale factor
        this.scaleX = Math.min(Math.max(minScaleX, scaleX), maxScaleX);
        this.scaleY = Math.min(Math.max(minScaleY, scaleY), maxScaleY);

        // For translation and bound we should use the new scale factors
        float imageWidth = (viewRect != null ? viewRect.width() : 0) * (this.scaleX - 1);
        float imageHeight = (viewRect != null ? viewRect.height() : 0) * (this.scaleY - 1);

        // Clamp the translation so the scaled content stays within the rectangle plus the slack
        translateX = Math.min(Math.max(transX, - imageWidth - horizontalSlack), horizontalSlack);
        translateY = Math.max(Math.min(transY, imageHeight + verticalSlack), - verticalSlack);

        matrixValues[Matrix.MTRANS_X] = translateX;
        matrixValues[Matrix.MSCALE_X] = this.scaleX;
        matrixValues[Matrix.MTRANS_Y] = translateY;
        matrixValues[Matrix.MSCALE_Y] = this.scaleY;

        matrix.setValues(matrixValues);
    }

    /** Sets the minimum horizontal scale factor */
    public void setMinScaleX(float minScaleX) {
        this.minScaleX = (minScaleX < 1.0f ? 1.0f : minScaleX);
        clampMatrix(supportMatrix, viewRect);
    }

    /** Sets the minimum vertical scale factor */
    public void setMinScaleY(float minScaleY) {
        this.minScaleY = (minScaleY < 1.0f ? 1.0f : minScaleY);
        clampMatrix(supportMatrix, viewRect);
    }

    /** Returns the current matrix according to which the image should be transformed on the canvas */
    public Matrix getSupportMatrix() {
        return supportMatrix;
    }

    public boolean isHorizontallyVisible(float x) {
        return isLeftReached(x) && isRightReached(x);
    }

    public boolean isVerticallyVisible(float y) {
        return isTopReached(y) && isBottomReached(y);
    }

    public boolean isPointVisible(float x, float y) {
        return isHorizontallyVisible(x) && isVerticallyVisible(y);
    }

    public boolean isLeftReached(float x) {
        return viewRect.left <= x + 1;
    }

    public boolean isRightReached(float x) {
        return viewRect.right >= ((int)(x * 100)) / 100.0f - 1;
    }

    public boolean isTopReached(float y) {
        return viewRect.top <= y;
    }

    public boolean isBottomReached(float y) {
        return viewRect.bottom >= ((int)(y * 100)) / 100.0f;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    public boolean isScaleWithinLimits() {
        return isScaleXWithinLimits() && isScaleYWithinLimits();
    }

    public boolean isScaleYWithinLimits() {
        return !(scaleY > minScaleY) && !(minScaleY > 1);
    }

    public boolean isScaleXWithinLimits() {
        return !(scaleX > minScaleX) && !(minScaleX > 1);
    }

    public boolean isTranslationZero() {
        return horizontalSlack <= 0 && verticalSlack <= 0;
    }

    public boolean isScaleXAboveMin() {
        return scaleX > minScaleX;
    }

    public boolean isScaleXBelowMax() {
        return scaleX < maxScaleX;
    }

    public boolean isScaleYAboveMin() {
        return scaleY > minScaleY;
    }

    public boolean isScaleYBelowMax() {
        return scaleY < maxScaleY;
    }
}
