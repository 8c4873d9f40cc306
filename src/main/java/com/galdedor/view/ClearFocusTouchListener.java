/*
 * Drops focus from the held edit text whenever the view this listener is attached to is touched.
 */
package com.galdedor.view;

import android.view.MotionEvent;
import android.view.View;

class ClearFocusTouchListener implements View.OnTouchListener {
    final MenuHidingEditText1 menuEdit;

    ClearFocusTouchListener(MenuHidingEditText1 menuhidingedittext1)
    {
        super();
        menuEdit = menuhidingedittext1;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionevent)
    {
        menuEdit.clearFocus();
        // Returning false leaves the touch unconsumed, so the touched view still handles it.
        return false;
    }
}
