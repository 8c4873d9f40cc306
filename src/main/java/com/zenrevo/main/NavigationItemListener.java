/*
 * Passes every bottom navigation selection to the activity's switchTab by item id. The returned
 * boolean tells the navigation view whether to mark the item selected.
 */
package com.zenrevo.main;

import android.support.design.widget.BottomNavigationView;
import android.view.MenuItem;

class NavigationItemListener implements BottomNavigationView.OnNavigationItemSelectedListener {

    final MainActivity1 activity;

    NavigationItemListener(MainActivity1 activity) {
        this.activity = activity;
    }

    @Override public boolean onNavigationItemSelected(final MenuItem item) {
        return activity.switchTab(item.getItemId());
    }
}
