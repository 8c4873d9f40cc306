/*
 * Decides whether an entry red point shows by reading one boolean preference through
 * PreferenceHelper and returning its negation, so a stored true hides it.
 */
package com.dorvinia.scan.view;

import com.galdedor.utils.PreferenceHelper;
import com.veltanex.App;

/**
 * 入口是否显示红点的帮助类.
 */
public final class RedPointHelper {

    /**
     * 是否应该显示红点.
     */
    public static final boolean shouldShowRedPoint() {
        PreferenceHelper sp = new PreferenceHelper(App.getContext());
        return !sp.getBoolean("key_is_show_me_enter_red_point_with_versiion_code_19");
    }
}
