/*
 * An EditText that hides its hint while focused and restores the hint it had at construction when
 * focus leaves.
 */
package com.galdedor.widget;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

public class CustomEditText1 extends AppCompatEditText {

    /**
     * It is captured once in the constructors, so a hint set later through setHint is replaced by
     * this value on the next focus loss.
     */
    private String savedHint;

    public CustomEditText1(Context context, AttributeSet attrs) {
        super(context, attrs);
        saveHint();
    }

    public CustomEditText1(Context context) {
        super(context);
        saveHint();
    }

    private void saveHint() {
        // getHint() returns null when no hint is set before construction; the saved hint then
        // stays null.
        CharSequence hint = getHint();
        savedHint = hint != null ? hint.toString() : null;
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction,
                                  Rect previouslyFocusedRect) {
        if (focused) {
            setHint("");
        } else {
            setHint(savedHint);
        }
        // The hint is changed before the superclass handles the focus change.
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
    }
}
