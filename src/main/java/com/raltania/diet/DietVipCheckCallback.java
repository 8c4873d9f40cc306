package com.raltania.diet;

import com.zenrevo.main.MainActivityCallback;

import unnamed.AppDataManager;

/**
 * Runs after payment completes. The diet index is saved before the reload, so it is stored first.
 */
final class DietVipCheckCallback implements MainActivityCallback {
    final DietPageFragmentCheckIsPayVip1 owner;

    @Override
    public final void onCallback() {
        AppDataManager.getInstance().saveDietIndex(owner.getDietIndex());
        DietPageFragment.loadDiet(owner.getFragment());
    }

    DietVipCheckCallback(DietPageFragmentCheckIsPayVip1 owner) {
        super();
        this.owner = owner;
    }
}
