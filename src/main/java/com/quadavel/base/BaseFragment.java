package com.quadavel.base;

import android.support.v4.app.Fragment;

/**
 * Base of the main screen's tab fragments: each names its tab and keeps whether its data has
 * been loaded.
 */
public abstract class BaseFragment extends Fragment {

    public abstract int getTabType();

    public abstract boolean isLoaded();

    public abstract void setLoaded(boolean loaded);
}
