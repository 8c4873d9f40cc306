/*
 * When the free plan is chosen on the settings screen, records that choice and opens the custom
 * plan screen.
 */
package com.dorvinia.setting;

import com.raltania.custom.CustomPlanActivity1;
import com.zenrevo.main.MainActivityCallback;

import unnamed.AppDataManager;

final class FreeModePlanListener implements MainActivityCallback {
    final FreeModePersonalClickHandler fragment;

    @Override
    public final void onCallback() {
        AppDataManager.getInstance().markFreePlanSelected();
        // The activity comes from the fragment that the outer click handler holds, so the fragment
        // must still be attached when this runs or getActivity() returns null.
        CustomPlanActivity1.start(this.fragment.fragment.getActivity(), 3);
    }

    FreeModePlanListener(FreeModePersonalClickHandler outer) {
        this.fragment = outer;
    }
}
