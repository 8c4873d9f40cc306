package unnamed;

import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * Listener to API responses of purchases updates.
 */
public interface PurchaseUpdateListener extends BaseListener {

    /**
     * Receives the billing response code alongside the purchases it refers to.
     */
    void onPurchasesUpdated(int responseCode, List<Purchase> purchases);

}
