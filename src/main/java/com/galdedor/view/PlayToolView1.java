/*
 * Image view whose setToolVisible ties visibility to alpha and clickability: VISIBLE gives full
 * opacity and accepts clicks, while INVISIBLE or GONE sets alpha to 0 and refuses clicks.
 */
package com.galdedor.view;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;

public class PlayToolView1 extends AppCompatImageView {

    public PlayToolView1(Context context) {
        this(context, null);
    }

    public PlayToolView1(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayToolView1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setToolVisible(int visibility) {
        setVisibility(visibility);
        // The alpha is reset on every call, so an earlier fade does not carry over.
        if (visibility == View.VISIBLE) {
            setAlpha(1);
            setClickable(true);
        } else {
            setAlpha(0);
            setClickable(false);
        }
    }
}
