package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.quadavel.base.MainApp;

import com.android.billingclient.api.s45737;

import java.util.ArrayList;
import java.util.List;

/**
 * The subscription state: whether the user is VIP, kept in preferences and refreshed from billing,
 * and the one entry point for buying a subscription.
 */
public class AccountManager implements PurchasesUpdatedListener, BillingClientStateListener {
    private static final String PREFS_NAME = "account_state";
    private static final String KEY_IS_VIP = "key_is_vip";

    private static AccountManager instance;

    private final List<PurchaseUpdateListener> listeners = new ArrayList<>();
    private BillingClient billingClient;
    private SubscriptionChecker checker;
    private SharedPreferences preferences;
    private boolean vip;

    public static synchronized AccountManager getInstance() {
        if (instance == null) {
            instance = new AccountManager();
        }
        return instance;
    }

    /** Loads the stored state and connects to billing; refreshes once connected. */
    public void init() {
        Context context = MainApp.getContext();
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        vip = preferences.getBoolean(KEY_IS_VIP, false);
        checker = new SubscriptionChecker(context);
        checker.setConfig(new BillingConfig(context));
        billingClient = BillingClient.newBuilder(context).setListener(this).build();
        billingClient.startConnection(this);
    }

    public boolean isVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
        if (preferences != null) {
            preferences.edit().putBoolean(KEY_IS_VIP, vip).apply();
        }
    }

    /**
     * Reads the owned subscriptions again and sets the VIP state from them; owned ones are then
     * checked by the server, which may end an expired subscription.
     */
    public void refresh() {
        if (billingClient == null || !billingClient.isReady()) {
            return;
        }
        Purchase.PurchasesResult result = billingClient.queryPurchases(BillingClient.SkuType.SUBS);
        if (result.getResponseCode() == BillingClient.BillingResponse.OK) {
            List<Purchase> purchases = result.getPurchasesList();
            setVip(purchases != null && !purchases.isEmpty());
            if (vip && checker.isEnabled()) {
                checker.checkByServer(new ArrayList<s45737>(purchases), new SubsCallback() {
                    @Override
                    public void onChecked(boolean success, List<PurchaseInfo> items) {
                        // Only an answer that lists no active item ends the subscription.
                        if (success && items != null) {
                            boolean active = false;
                            for (PurchaseInfo item : items) {
                                active |= item.markChecked();
                            }
                            setVip(active);
                        }
                    }
                });
            }
        }
    }

    /**
     * Opens the billing flow for a sku of the given type ("subs"). The source (entrance key) is
     * logged by the screens that listen for the result.
     */
    public void purchase(Activity activity, String sku, String type, String source) {
        if (billingClient == null) {
            init();
        }
        BillingFlowParams params = BillingFlowParams.newBuilder().setSku(sku).setType(type).build();
        billingClient.launchBillingFlow(activity, params);
    }

    public void addListener(PurchaseUpdateListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(PurchaseUpdateListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onPurchasesUpdated(int responseCode, List<Purchase> purchases) {
        if (responseCode == BillingClient.BillingResponse.OK && purchases != null && !purchases.isEmpty()) {
            setVip(true);
        }
        for (PurchaseUpdateListener listener : new ArrayList<>(listeners)) {
            listener.onPurchasesUpdated(responseCode, purchases);
        }
    }

    @Override
    public void onBillingSetupFinished(int responseCode) {
        if (responseCode == BillingClient.BillingResponse.OK) {
            refresh();
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
    }
}
