/*
 * Renders a view into a new ARGB_8888 bitmap sized by its current laid-out width and height; it
 * re-measures with EXACTLY specs from its layout params but never lays it out again.
 */
package com.galdedor.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

public class ViewSnapshotUtils {
    public static Bitmap createViewBitmap(View view) {
        int left = view.getLeft();
        int top = view.getTop();
        int widthSpec = View.MeasureSpec.makeMeasureSpec(view.getLayoutParams().width, View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(view.getLayoutParams().height, View.MeasureSpec.EXACTLY);

        int width = view.getMeasuredWidth();
        int height = view.getMeasuredHeight();
        view.measure(widthSpec, heightSpec);
        // A width or height of 0, as before the first layout, makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }
}
