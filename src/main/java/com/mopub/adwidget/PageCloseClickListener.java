/*
 * Closes the owner's page on click, and is a no-op when the page is null.
 */
package com.mopub.adwidget;

import android.view.View;

class PageCloseClickListener implements View.OnClickListener {
    final d owner;

    PageCloseClickListener(d owner) {
        this.owner = owner;
    }

    public void onClick(View view) {
        if (d.getPage(this.owner) != null) {
            d.getPage(this.owner).close();
        }

    }
}
