package com.zenrevo.main;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;

import health.male.female.care.fitness.R;

public class FragmentSwitcher {

    /**
     * Hides every added fragment, then shows or adds the target in one synchronous commit.
     * Allowing state loss lets switching work after onSaveInstanceState, but such a change may not
     * be restored.
     */
    public static void switchFragment(FragmentActivity fragmentActivity, Fragment fragment, String tag) {
        // Get the FragmentManager
        FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        // Hide all currently added fragments
        for (Fragment existingFragment : fragmentManager.getFragments()) {
            fragmentTransaction.hide(existingFragment);
        }

        // Look up a fragment already added under this tag
        Fragment targetFragment = fragmentManager.findFragmentByTag(tag);
        if (!TextUtils.isEmpty(tag) && targetFragment != null) {
            // If fragment exists, just show it
            fragmentTransaction.show(targetFragment).commitNowAllowingStateLoss();
        } else {
            // If the fragment is not added, add it
            if (!fragment.isAdded()) {
                fragmentTransaction.add(R.id.container, fragment, tag).commitNowAllowingStateLoss();
            } else {
                // Show the fragment if it's already added
                fragmentTransaction.show(fragment).commitNowAllowingStateLoss();
            }
        }
    }

}
