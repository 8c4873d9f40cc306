// Stand-in for Google Play Billing's BillingClient (com.android.billingclient), which no registry serves.
// It answers unpaid: a billing flow ends USER_CANCELED and no purchase is owned, unless a test itself calls
// setPaidForTest(true); then a flow ends OK with a purchase of the asked sku, which queryPurchases keeps answering.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class BillingClient {

    public interface BillingResponse {
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int ERROR = 6;
    }

    public interface SkuType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    private static boolean paid;
    private static final List<Purchase> owned = new ArrayList<>();

    /** Test-only: lets the next billing flows succeed (true) or end unpaid (false, the default). */
    public static void setPaidForTest(boolean value) {
        paid = value;
        if (!value) owned.clear();
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public abstract boolean isReady();

    public abstract void startConnection(BillingClientStateListener listener);

    public abstract int launchBillingFlow(Activity activity, BillingFlowParams params);

    public abstract Purchase.PurchasesResult queryPurchases(String skuType);

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new LocalClient(listener);
        }
    }

    private static final class LocalClient extends BillingClient {
        private final PurchasesUpdatedListener listener;
        private final Handler handler = new Handler(Looper.getMainLooper());
        private boolean ready;

        LocalClient(PurchasesUpdatedListener listener) {
            this.listener = listener;
        }

        @Override public boolean isReady() {
            return ready;
        }

        @Override public void startConnection(final BillingClientStateListener stateListener) {
            ready = true;
            handler.post(new Runnable() {
                @Override public void run() {
                    stateListener.onBillingSetupFinished(BillingResponse.OK);
                }
            });
        }

        @Override public int launchBillingFlow(Activity activity, BillingFlowParams params) {
            final int code;
            final List<Purchase> result;
            if (paid) {
                Purchase purchase = new Purchase(params.getSku(), "token-" + params.getSku());
                owned.add(purchase);
                code = BillingResponse.OK;
                result = Collections.singletonList(purchase);
            } else {
                code = BillingResponse.USER_CANCELED;
                result = null;
            }
            handler.post(new Runnable() {
                @Override public void run() {
                    listener.onPurchasesUpdated(code, result);
                }
            });
            return BillingResponse.OK;
        }

        @Override public Purchase.PurchasesResult queryPurchases(String skuType) {
            return new Purchase.PurchasesResult(BillingResponse.OK, new ArrayList<>(owned));
        }
    }
}
