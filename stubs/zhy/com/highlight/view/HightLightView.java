// Stand-in for the zhy highlight guide (not served): a dimmed layer with the highlighted shapes
// cleared and each tip layout placed at its margins.
package zhy.com.highlight.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import java.util.List;

import zhy.com.highlight.X$m$;

public class HightLightView extends FrameLayout {
    private final List<X$m$.Bm3l> infos;
    private Bitmap mask;

    public HightLightView(Context context, List<X$m$.Bm3l> infos) {
        super(context);
        this.infos = infos;
        setWillNotDraw(false);
        for (X$m$.Bm3l info : infos) {
            View tip = LayoutInflater.from(context).inflate(info.layoutId, this, false);
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM | Gravity.START);
            lp.leftMargin = (int) info.margins.n_m$1J;
            lp.bottomMargin = (int) info.margins.m$51I4;
            addView(tip, lp);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getWidth() > 0 && getHeight() > 0 && mask == null) {
            mask = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            mask.eraseColor(0xB3000000);
            for (X$m$.Bm3l info : infos) {
                info.shape.X$m$(mask, info);
            }
        }
        if (mask != null) {
            canvas.drawBitmap(mask, 0, 0, null);
        }
    }
}
