/*
 * An AppCompatEditText that suppresses the cut, copy and paste menus by giving both action-mode
 * hooks a callback that refuses to start. Once attached, it also puts a touch listener on its
 * window's root view.
 */
package com.galdedor.view;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

/**
 * An edit field without the text-selection menu; a touch elsewhere on its screen takes the focus
 * away from it.
 */
public class MenuHidingEditText1 extends AppCompatEditText {

    public MenuHidingEditText1(Context context) {
        super(context);
        hideMenus();
    }

    public MenuHidingEditText1(Context context, AttributeSet attrs) {
        super(context, attrs);
        hideMenus();
    }

    public MenuHidingEditText1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        hideMenus();
    }

    /**
     * The insertion callback exists only from API level 23 (M), so older devices get only the
     * selection callback.
     */
    private void hideMenus() {
        ActionMode.Callback noMenu = new NoMenuCallback();
        setCustomSelectionActionModeCallback(noMenu);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setCustomInsertionActionModeCallback(noMenu);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // This replaces any touch listener already on the root view, and it runs again on every
        // attach.
        getRootView().setOnTouchListener(new ClearFocusTouchListener(this));
    }

    private static final class NoMenuCallback implements ActionMode.Callback {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            // Returning false here stops the action mode from starting, so no menu appears.
            return false;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
        }
    }
}
