/*
 * Base activity that asks AdManager in onCreate whether this screen is blocked, exposes that flag
 * through setupStatusBar, and ignores the back key while it is set.
 */
package com.quadavel.base;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import unnamed.AdManager;


public abstract class ProxyActivity extends BaseActivity
{

    private boolean blocked;

    protected final boolean setupStatusBar() {
        return blocked;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses must call super.onCreate before reading setupStatusBar, since the flag is
        // false until this line runs.
        blocked = AdManager.getInstance().shouldBlock((FragmentActivity) this, false);
    }

    @Override
    public void onBackPressed() {
        if (blocked) {
            return;
        }
        super.onBackPressed();
    }
}
