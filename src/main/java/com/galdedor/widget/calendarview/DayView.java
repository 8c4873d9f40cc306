package com.galdedor.widget.calendarview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.Gravity;
import android.widget.TextView;

/**
 * One day cell: the day number, dimmed outside the shown month, with a dot under it when the day
 * is decorated.
 */
@SuppressLint("ViewConstructor")
public class DayView extends TextView {

    private final CalendarDay date;
    private boolean decorated;
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DayView(Context context, CalendarDay day) {
        super(context);
        this.date = day;
        setGravity(Gravity.CENTER);
        setText(String.valueOf(day.getDay()));
        dotPaint.setColor(0xFF4CAF50);
    }

    public CalendarDay getDate() {
        return date;
    }

    public void setDecorated(boolean decorated) {
        this.decorated = decorated;
        invalidate();
    }

    void setInMonth(boolean inMonth) {
        setAlpha(inMonth ? 1f : 0.3f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (decorated) {
            float radius = getResources().getDisplayMetrics().density * 3;
            canvas.drawCircle(getWidth() / 2f, getHeight() - radius * 2, radius, dotPaint);
        }
    }
}
