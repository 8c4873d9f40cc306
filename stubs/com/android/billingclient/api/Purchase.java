// Stand-in for Google Play Billing's Purchase: an owned sku with its token and time.
package com.android.billingclient.api;

import java.util.List;

public class Purchase extends s45737 {
    private final long purchaseTime;

    /**
     * Takes sku, token and time directly, while the library's Purchase parses them from purchase
     * JSON.
     */
    Purchase(String sku, String token, long purchaseTime) {
        super(sku, token);
        this.purchaseTime = purchaseTime;
    }

    public String getSku() {
        return sku;
    }

    public String getPurchaseToken() {
        return token;
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }

    public static class PurchasesResult {
        private final int responseCode;
        private final List<Purchase> purchases;

        PurchasesResult(int responseCode, List<Purchase> purchases) {
            this.responseCode = responseCode;
            this.purchases = purchases;
        }

        public int getResponseCode() {
            return responseCode;
        }

        public List<Purchase> getPurchasesList() {
            return purchases;
        }
    }
}
