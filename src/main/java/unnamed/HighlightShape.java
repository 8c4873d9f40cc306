package unnamed;

import android.graphics.Bitmap;
import android.graphics.RectF;

import zhy.com.highlight.X$m$$X$m$;

public abstract class HighlightShape implements X$m$$X$m$ {
    protected float padding = 15;
    protected float shapeX;
    protected float shapeY;

    @Override
    public void X$m$(Bitmap bitmap, zhy.com.highlight.X$m$.Bm3l options) {

        //计算矩形区域
        calculateRect(options.n_m$1J, shapeX, shapeY);
        //绘制形状
        drawShape(bitmap, options);
    }

    protected abstract void calculateRect(RectF rectF, float x, float y);

    protected abstract void drawShape(Bitmap bitmap, zhy.com.highlight.X$m$.Bm3l options);
}
