/*
 * The main screen, hosting plan, diet, report and me tabs plus a secondary me page. Bottom
 * navigation selections go through NavigationItemListener to switchTab, which swaps the tab icons
 * and shows the matching fragment through FragmentSwitcher, tagged with its class simple name.
 * Intents carry a tab index under MAIN_TAB, which tabIdForIndex maps to a menu id, plus optional
 * flags that open other screens. requestWithCallback stores one callback and requests an ad; a
 * failed scan result arms waitingForFocus, and the next window focus gain runs the callback once.
 */
package com.zenrevo.main;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.quadavel.base.OnFragmentInteractionListener;
import com.quadavel.base.PlanReportUri;
import com.quadavel.base.ProxyActivity;
import com.raltania.diet.DietFragment;
import com.zenrevo.heartrate.HeartRateMonitorActivity1;
import com.cytarel.questionnaire.QuestionnaireActivity1;
import com.cytarel.rate.RateFrom;
import com.cytarel.rate.RateManager;
import com.dorvinia.scan.view.RedPointHelper;
import com.dorvinia.scan.view.ScanGuideState;
import com.dorvinia.setting.SettingFragment;
import com.dorvinia.setting.SettingSecondaryFragment;
import com.galdedor.subs.SubsConfig;
import com.galdedor.subs.SubsGuideManager;
import com.galdedor.utils.AppUtils;
import com.galdedor.utils.PreferenceHelper;

import health.male.female.care.fitness.R;

import unnamed.AdManager;
import unnamed.AnalyticsEvents;
import unnamed.EventBus;
import unnamed.PlanFragment;
import unnamed.PopupDialog;
import unnamed.AccountManager;
import unnamed.ReportFragment;
import unnamed.ScanStateListener;

public class MainActivity1 extends ProxyActivity
        implements ScanStateListener, OnFragmentInteractionListener {

    private BottomNavigationView bottomNavigation;
    /**
     * Each fragment is created once with the activity and reused. FragmentSwitcher adds it on its
     * first selection and only shows it on later ones.
     */
    private PlanFragment planFragment = PlanFragment.newInstance();
    private DietFragment dietFragment = DietFragment.newInstance();
    private ReportFragment reportFragment = ReportFragment.newInstance();
    private SettingFragment meFragment = SettingFragment.newInstance();
    private SettingSecondaryFragment meSecondaryFragment = SettingSecondaryFragment.newInstance();
    private BottomNavigationView.OnNavigationItemSelectedListener navListener =
            new NavigationItemListener(this);
    private PreferenceHelper preferences;
    /**
     * Set by onScanResult(false) and cleared by the next focus gain, so the pending callback fires
     * at most once per failed result.
     */
    private boolean waitingForFocus;
    /**
     * Holds a single callback; a newer requestWithCallback replaces one that has not fired yet.
     */
    private MainActivityCallback pendingCallback;

    public static void start(Context context, int tabIndex) {
        context.startActivity(newIntent(context, tabIndex));
    }

    public static Intent newIntent(Context context, int tabIndex) {
        Intent intent = new Intent(context, MainActivity1.class);
        // Clears any activities above an existing MainActivity1 in the task; handleIntent later
        // reads the tab index from MAIN_TAB.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("MAIN_TAB", tabIndex);
        return intent;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When this returns true the rest of setup is skipped, so preferences and bottomNavigation
        // stay null. onNewIntent, onResume, onSaveInstanceState, onBackPressed and
        // onWindowFocusChanged repeat the same check before touching them.
        if (setupStatusBar()) return;

        preferences = new PreferenceHelper(this);
        setContentView(R.layout.ad);
        // The layout must be set before this, because initBottomNav looks up the navigation view.
        // The selection listener is also attached here, before restoreState or handleIntent select
        // a tab, so that selection reaches switchTab and shows a fragment.
        initBottomNav();


        AdManager adManager = AdManager.getInstance();
        adManager.setActivity(this);

        if (adManager.isEnabled()) {
            AccountManager accountManager = AccountManager.getInstance();
            // Open the questionnaire once from here when the subscription config asks for it,
            // otherwise show the subscription guide
            if (!accountManager.isVip()
                    && AppUtils.isInstalledForHours(this, SubsConfig.getInstance().getInstallHours())
                    && SubsConfig.getInstance().getQuestionnaireType() == 1
                    && !preferences.getBoolean("key_is_open_questionnaire_from_main_activity")) {

                QuestionnaireActivity1.start(this, 0);
                // Storing the flag makes the questionnaire branch one-shot; on every later
                // creation where the ad manager is enabled, control falls to the subscription
                // guide.
                preferences.putBoolean("key_is_open_questionnaire_from_main_activity", true);
            } else {
                SubsGuideManager.INSTANCE.shouldShowGuide(this, 0);
            }
        }

        if (savedInstanceState != null) {
            // On recreation only the saved tab comes back; the launch intent's flags are not
            // re-applied, so the rate dialog, heart rate screen or questionnaire do not open a
            // second time.
            restoreState(savedInstanceState);
        } else {
            handleIntent(getIntent());
        }
    }

    private void initBottomNav() {
        bottomNavigation = findViewById(R.id.navigation);
        // Disable tint to render non-theme colors for icons
        bottomNavigation.setItemIconTintList(null);
        bottomNavigation.setOnNavigationItemSelectedListener(navListener);
        highlightMeTab();
    }

    private void highlightMeTab() {
        if (RedPointHelper.shouldShowRedPoint()) {
            // Swaps in an extra item layout on the me tab while the red point should show;
            // updateTabVisibility removes it once it no longer should.
            BottomNavigationHelper.inflateItemLayout(this, bottomNavigation, R.id.navigation_me);
        }
    }

    @Override protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        if (setupStatusBar()) return;

        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }

        // A missing extra gives 0, and any index other than 1, 2 or 3 falls back to the plan tab.
        // For example, 2 selects report and 7 selects plan.
        int targetTabIndex = intent.getIntExtra("MAIN_TAB", 0);
        int tabId = tabIdForIndex(targetTabIndex);
        // Selecting the item fires navListener, which calls switchTab to show the fragment.
        bottomNavigation.setSelectedItemId(tabId);

        // The three flags are checked independently, so a single intent can trigger several of
        // these screens in order.
        if (intent.getBooleanExtra("flag_activity_check_gp_rate_dialog", false)) {
            RateManager.INSTANCE.showRateDialog(this, RateFrom.TRAINOVER, 0L);
        }
        if (intent.getBooleanExtra("flag_go_to_heart_rate", false)) {
            HeartRateMonitorActivity1.start(this);
        }
        if (intent.getBooleanExtra("flag_open_questionnaire", false)) {
            QuestionnaireActivity1.start(this, 1);
        }
    }

    private void restoreState(Bundle savedInstanceState) {
        int selectedId = savedInstanceState.getInt("state_selected_id");
        bottomNavigation.setSelectedItemId(selectedId);
    }

    @Override protected void onResume() {
        super.onResume();

        if (setupStatusBar()) return;

        AccountManager.getInstance().refresh();
    }

    @Override protected void onSaveInstanceState(Bundle outState) {
        if (setupStatusBar()) return;

        // The selected menu id is saved so restoreState can pass it straight back to
        // setSelectedItemId.
        outState.putInt("state_selected_id", bottomNavigation.getSelectedItemId());
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean switchTab(int itemId) {
        // All four tab icons are first set to their unselected drawables, so only the tab chosen
        // below shows its selected drawable.
        resetTabIcons();
        MenuItem menuItem = bottomNavigation.getMenu().findItem(itemId);

        switch (itemId) {
            case R.id.navigation_plan:
                menuItem.setIcon(R.drawable.ol);
                FragmentSwitcher.switchFragment(this, planFragment, PlanFragment.class.getSimpleName());
                AnalyticsEvents.openHomePlanCard();
                return true;
            case R.id.navigation_diet:
                menuItem.setIcon(R.drawable.o8);
                FragmentSwitcher.switchFragment(this, dietFragment, DietFragment.class.getSimpleName());
                AnalyticsEvents.openHomeDietCard();
                // Entering diet or me may remove those tabs' extra item views once their
                // conditions have cleared.
                updateTabVisibility();
                return true;
            case R.id.navigation_report:
                menuItem.setIcon(R.drawable.oo);
                FragmentSwitcher.switchFragment(this, reportFragment, ReportFragment.class.getSimpleName());
                AnalyticsEvents.openHomeReportCard();
                return true;
            case R.id.navigation_me:
                menuItem.setIcon(R.drawable.oh);
                FragmentSwitcher.switchFragment(this, meFragment, SettingFragment.class.getSimpleName());
                AnalyticsEvents.openHomeMeCard();
                updateTabVisibility();
                return true;
            case R.id.navigation_me_secondary:
                // The secondary page has no icon of its own here; the me item gets its selected
                // drawable so the me tab still looks active.
                bottomNavigation.getMenu().findItem(R.id.navigation_me).setIcon(R.drawable.oh);
                FragmentSwitcher.switchFragment(this, meSecondaryFragment, SettingSecondaryFragment.class.getSimpleName());
                return true;
        }

        // An unknown id returns false, which tells the navigation view not to mark that item as
        // selected.
        return false;
    }

    private void resetTabIcons() {
        bottomNavigation.getMenu().findItem(R.id.navigation_plan).setIcon(R.drawable.om);
        bottomNavigation.getMenu().findItem(R.id.navigation_diet).setIcon(R.drawable.o9);
        bottomNavigation.getMenu().findItem(R.id.navigation_report).setIcon(R.drawable.op);
        bottomNavigation.getMenu().findItem(R.id.navigation_me).setIcon(R.drawable.oi);
    }

    private void updateTabVisibility() {
        if (!ScanGuideState.isScanGuideShown()) {
            BottomNavigationHelper.removeExtraItemView(bottomNavigation, R.id.navigation_diet);
        }
        if (!RedPointHelper.shouldShowRedPoint()) {
            BottomNavigationHelper.removeExtraItemView(bottomNavigation, R.id.navigation_me);
        }
    }


    @Override
    public void onUriReceived(Uri uri) {
        // Only the report URI is handled: event 1 is dispatched with true, then the report tab
        // (index 2) is selected.
        if (uri.equals(PlanReportUri.INSTANCE.getReportUri())) {
            EventBus.INSTANCE.dispatchEvent(1, true);
            bottomNavigation.setSelectedItemId(tabIdForIndex(2));
        }
    }

    @Override public void onScanResult(boolean isSuccess) {
        // A failed result arms the focus-driven callback; a success disarms it.
        waitingForFocus = !isSuccess;
    }

    @Override public void onScanReset() {

    }

    @Override
    public void onBackPressed() {
        if (setupStatusBar()) return;

        // Back from any other tab returns to plan. On plan, the task moves to the background and
        // the activity is not finished.
        if (bottomNavigation.getSelectedItemId() != R.id.navigation_plan) {
            bottomNavigation.setSelectedItemId(tabIdForIndex(0));
        } else {
            moveTaskToBack(true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results count, and request codes 101 and 102 each open the coupon dialog
        // with that code as its type; any other code is ignored.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case 101:
                showSubscriptDialog(101);
                break;

            case 102:
                showSubscriptDialog(102);
                break;

        }
    }

    private void showSubscriptDialog(int dialogType) {
        // Create the popup dialog
        PopupDialog popupDialog = new PopupDialog(this,  R.layout.dg, false);
        View contentView = popupDialog.getContentView();

        // Set up the action button for subscription
        Button actionButton = contentView.findViewById(R.id.btn_action);
        // The dialog type passed on here picks which coupon the purchase uses.
        actionButton.setOnClickListener(new SubsOptionClickListener(this, dialogType, popupDialog));

        // Set up the dismiss listener
        popupDialog.setOnDismissListener(new DialogDismissListener(this));

        // Set text for TextViews
        TextView firstTextView = contentView.findViewById(R.id.txt_vip_discount_des_one);
        firstTextView.setText(getString(R.string.me));

        TextView secondTextView = contentView.findViewById(R.id.txt_vip_discount_des_two);
        secondTextView.setText(getString(R.string.mg));

        // Show the dialog
        popupDialog.show();

        // Track analytics events
        AnalyticsEvents.openTcouponFragment();
    }

    private int tabIdForIndex(int index) {
        if (index == 1) {
            return R.id.navigation_diet;
        } else if (index == 2) {
            return R.id.navigation_report;
        } else if (index == 3) {
            return R.id.navigation_me;
        } else {
            return R.id.navigation_plan;
        }
    }

    @Override
    public void requestWithCallback(int adPlacement, MainActivityCallback callback) {
        // A null callback returns early, so no ad is requested and any earlier pending callback is
        // kept.
        if (callback == null) {
            return;
        }
        pendingCallback = callback;
        // This activity implements ScanStateListener, and its onScanResult decides whether the
        // stored callback runs on the next focus gain.
        AdManager.getAdHelper().requestAd(adPlacement, this, this);
    }

    @Override public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        if (setupStatusBar()) {
            return;
        }

        // For example, a request stores the callback, onScanResult(false) sets waitingForFocus,
        // and when the window regains focus the callback runs once. Both fields are then cleared,
        // so a further focus gain does nothing.
        if (hasFocus && waitingForFocus) {
            waitingForFocus = false;
            if (pendingCallback != null) {
                pendingCallback.onCallback();
                pendingCallback = null;
            }
        }
    }
}
