/*
 * Subscription page for the ad-unlock entrance. It inflates its layout and wires the restore
 * button to a listener that is handed this fragment.
 */
package com.galdedor.subs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import health.male.female.care.fitness.R;

/**
 * The subscription page for the ad-unlock entrance, with restore.
 */
public class ProxyHolder extends BaseSubsFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.subs_page_unlock, container, false);
        root.findViewById(R.id.subs_restore).setOnClickListener(new ProxyDelegateClickListener(this));
        return root;
    }
}
