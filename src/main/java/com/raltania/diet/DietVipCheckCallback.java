package com.raltania.diet;

import com.zenrevo.main.MainActivity1$PayCallback;

import unnamed.AppDataManager;

/**
 * Runs after payment completes. The diet index is saved before the reload, so it is stored first.
 */
final class DietVipCheckCallback implements MainActivity1$PayCallback {
    final DietPageFragment$checkIsPayVip$1 owner;

    @Override
    public final void onPayComplete() {
        AppDataManager.getInstance().saveDietIndex(owner.$dietIndex);
        DietPageFragment.loadDiet(owner.this$0);
    }

    DietVipCheckCallback(DietPageFragment$checkIsPayVip$1 owner) {
        super();
        this.owner = owner;
    }
}
