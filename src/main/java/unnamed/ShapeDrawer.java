package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

public abstract class ShapeDrawer {
    protected int strokeWidth;
    protected int strokeColor;

    /**
     * @param strokeWidth 描边的宽度
     */
    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    /**
     * @param color 自定义颜色
     */
    public void setStrokeColor(int color) {
        strokeColor = color;
    }


    public abstract void init(Context context, Paint paint);

    public abstract void draw(Canvas canvas, int startX, int startY, float scale,
            int endX, int endY, Paint backPaint);

}
