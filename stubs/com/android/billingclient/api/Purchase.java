// Stand-in for Google Play Billing's Purchase: an owned sku with its token.
package com.android.billingclient.api;

import java.util.List;

public class Purchase extends s45737 {
    Purchase(String sku, String token) {
        super(sku, token);
    }

    public String getPurchaseToken() {
        return token;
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
