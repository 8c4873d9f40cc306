/*
 * Subscription page for the diet entrance. It inflates its own layout and wires the restore button
 * to a listener that is handed this fragment.
 */
package com.galdedor.subs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import health.male.female.care.fitness.R;

/**
 * The subscription page for the diet entrance, with restore.
 */
public class CallbackProvider extends BaseSubsFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.subs_page_diet, container, false);
        // The click listener keeps this fragment to reach its host screen.
        root.findViewById(R.id.subs_restore).setOnClickListener(new RefreshDelegateClickListener(this));
        return root;
    }
}
