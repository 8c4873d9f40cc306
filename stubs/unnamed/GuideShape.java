// Stand-in for the zhy highlight guide's rounded-rectangle shape (not served): clears the padded
// bounds of the highlighted view from the mask.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

public class GuideShape extends HighlightShape {
    @Override
    protected void calculateRect(RectF rectF, float x, float y) {
        rectF.inset(-padding, -padding);
    }

    @Override
    protected void drawShape(Bitmap bitmap, zhy.com.highlight.X$m$.Bm3l options) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        new Canvas(bitmap).drawRoundRect(options.n_m$1J, padding, padding, paint);
    }
}
