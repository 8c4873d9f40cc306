package com.raltania.diet;

import com.zenrevo.main.MainActivity1$PayCallback;

import unnamed.AppDataManager;

/**
 * After payment completes, saves the diet index before telling the fragment that the VIP payment
 * went through.
 */
final class DietFragmentVipCheckCallback implements MainActivity1$PayCallback {
    final DietFragment$checkIsPayVip$1 owner;

    @Override
    public final void onPayComplete() {
        AppDataManager.getInstance().saveDietIndex(owner.$dietIndex);
        DietFragment.onVipPaid(owner.this$0);
    }

    DietFragmentVipCheckCallback(DietFragment$checkIsPayVip$1 owner) {
        super();
        this.owner = owner;
    }
}
