/*
 * Callback that saves the owner's diet index in AppDataManager and then calls
 * DietFragment.onVipPaid with the owner's fragment, in that order.
 */
package com.raltania.diet;

import com.zenrevo.main.MainActivityCallback;

import unnamed.AppDataManager;

final class DietFragmentVipCheckCallback implements MainActivityCallback {
    final DietFragmentCheckIsPayVip1 owner;

    @Override
    public final void onCallback() {
        AppDataManager.getInstance().saveDietIndex(owner.getDietIndex());
        DietFragment.onVipPaid(owner.getOwner());
    }

    DietFragmentVipCheckCallback(DietFragmentCheckIsPayVip1 owner) {
        super();
        this.owner = owner;
    }
}
