/*
 * Opens the owner's menu panel by making it visible. The close and panel-action listeners hide it
 * again.
 */
package com.mopub.adwidget;

import android.view.View;

import com.core.R;

class MenuOpenClickListener implements View.OnClickListener {
    final l owner;

    MenuOpenClickListener(l owner) {
        this.owner = owner;
    }

    public void onClick(View view) {
        this.owner.findViewById(R.id.menuPanel).setVisibility(View.VISIBLE);
    }
}
