package com.dorvinia.setting;

import com.raltania.custom.CustomPlanActivity1;
import com.zenrevo.main.MainActivity1$Callback;

import unnamed.AppDataManager;

final class FreeModePlanListener implements MainActivity1$Callback {
    final SettingSecondaryFragment$handleMePersonalClickByFreeMode$1 fragment;

    @Override
    public final void onFreePlanSelected() {
        // Records the free-plan choice first, then opens the custom plan screen from the enclosing
        // fragment's activity.
        AppDataManager.getInstance().markFreePlanSelected();
        CustomPlanActivity1.openCustomPlan(this.fragment.this$0.getActivity(), 3);
    }

    FreeModePlanListener(SettingSecondaryFragment$handleMePersonalClickByFreeMode$1 outer) {
        this.fragment = outer;
    }
}
