// Stand-in for the zkk RulerView (com.zkk.view.rulerview, not served): a horizontal ruler whose
// value is set with setValue and changed by dragging; each change goes to the listener.
package com.zkk.view.rulerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RulerView extends View {

    public interface OnValueChangeListener {
        void onValueChange(float value);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float value;
    private float min;
    private float max = 100f;
    private float step = 1f;
    private float lastX;
    private OnValueChangeListener listener;

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
        paint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    public void setValue(float value, float min, float max, float step) {
        this.min = min;
        this.max = max;
        this.step = step > 0 ? step : 1f;
        this.value = Math.max(min, Math.min(max, value));
        invalidate();
    }

    public void setOnValueChangeListener(OnValueChangeListener listener) {
        this.listener = listener;
    }

    public float getValue() {
        return value;
    }

    /** One step per 10dp; dragging left raises the value, as on a ruler under a fixed pointer. */
    private float stepWidth() {
        return 10f * getResources().getDisplayMetrics().density;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            lastX = event.getX();
            return true;
        }
        int steps = (int) ((lastX - event.getX()) / stepWidth());
        if (steps != 0) {
            lastX -= steps * stepWidth();
            float newValue = Math.max(min, Math.min(max, value + steps * step));
            if (newValue != value) {
                value = newValue;
                if (listener != null) {
                    listener.onValueChange(value);
                }
                invalidate();
            }
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float center = getWidth() / 2f;
        float w = stepWidth();
        int visible = (int) (getWidth() / w) / 2 + 1;
        for (int i = -visible; i <= visible; i++) {
            float v = value + i * step;
            if (v < min || v > max) continue;
            float x = center + i * w;
            float h = Math.round(v / step) % 10 == 0 ? getHeight() / 2f : getHeight() / 4f;
            canvas.drawLine(x, 0, x, h, paint);
        }
        paint.setColor(Color.RED);
        canvas.drawLine(center, 0, center, getHeight() / 2f, paint);
        paint.setColor(Color.GRAY);
    }
}
