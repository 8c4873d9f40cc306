/*
 * Me tab with three entries: heart rate, reminders and settings. Each click logs its analytics
 * event first. Heart rate opens the main screen with the heart-rate flag set. Reminders opens
 * ReminderActivity1. Settings asks the host to switch to the secondary settings tab. The setting
 * guide is checked when the view is created and each time the fragment is shown again. Each check
 * shows the guide while RedPointHelper.shouldShowRedPoint holds.
 */
package com.dorvinia.setting;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cytarel.reminder.ReminderActivity1;
import com.dorvinia.scan.view.RedPointHelper;
import com.dorvinia.scan.view.SettingGuideView;
import com.quadavel.base.OnFragmentInteractionListener;
import com.zenrevo.main.MainActivity1;

import health.male.female.care.fitness.R;

import unnamed.AnalyticsEvents;

/**
 * The me tab: heart rate, reminders and the settings page. While the me tab's red point stands,
 * the setting guide points at the heart-rate entry once.
 */
public class SettingFragment extends Fragment implements View.OnClickListener {

    /**
     * Kept after onCreateView so the guide can be pointed at this entry.
     */
    private View heartRateItem;

    public static SettingFragment newInstance() {
        return new SettingFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.me_setting, container, false);
        heartRateItem = root.findViewById(R.id.me_item_heart_rate);
        heartRateItem.setOnClickListener(this);
        root.findViewById(R.id.me_item_reminder).setOnClickListener(this);
        root.findViewById(R.id.me_item_settings).setOnClickListener(this);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Covers the first showing. Later showings arrive through onHiddenChanged, because hiding
        // and showing do not recreate the view.
        showGuide();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            showGuide();
        }
    }

    private void showGuide() {
        if (RedPointHelper.shouldShowRedPoint()) {
            // A new guide view is built on every qualifying showing; the red-point check is the
            // only guard here.
            new SettingGuideView(getContext()).onGuideClick(heartRateItem);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.me_item_heart_rate) {
            AnalyticsEvents.openMeHrCard();
            // The main screen starts the heart-rate monitor for this flag.
            startActivity(MainActivity1.newIntent(getContext(), 3).putExtra("flag_go_to_heart_rate", true));
        } else if (id == R.id.me_item_reminder) {
            AnalyticsEvents.openMeReCard();
            ReminderActivity1.start(getContext());
        } else if (id == R.id.me_item_settings) {
            AnalyticsEvents.openMeSetCard();
            // If the host does not implement the interface, the click only logs its event.
            if (getActivity() instanceof OnFragmentInteractionListener) {
                ((OnFragmentInteractionListener) getActivity()).switchTab(R.id.navigation_me_secondary);
            }
        }
    }
}
