/*
 * Clips everything its children draw to a rounded rectangle whose corner radii are half the width
 * and half the height, so the children appear in an ellipse, or in a circle when the view is
 * square. The path is rebuilt on each size change and applied while the children draw.
 */
package defpackage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RoundedFrameLayout extends FrameLayout {
    private Path clipPath;
    private RectF bounds;

    public RoundedFrameLayout(Context context) {
        super(context);
        this.initPathAndBounds();
    }

    public RoundedFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initPathAndBounds();
    }

    public RoundedFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initPathAndBounds();
    }


    private void initPathAndBounds() {
        this.clipPath = new Path();
        this.bounds = new RectF();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // save and restore keep the clip from affecting anything drawn after the children.
        canvas.save();
        canvas.clipPath(this.clipPath);
        super.dispatchDraw(canvas);
        canvas.restore();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.clipPath.reset();
        this.bounds.set(0.0F, 0.0F, (float) w, (float) h);
        // Halves use integer division: a 200x101 view gets radii 100 and 50.
        this.clipPath.addRoundRect(this.bounds, (float) (w / 2), (float) (h / 2), Path.Direction.CW);
    }
}
