// Stand-in for the (obfuscated) billing item the app's SubscriptionChecker sends to its server: n_m$1J() is the
// sku, $b$_s3() the purchase token.
package com.android.billingclient.api;

public class s45737 {
    final String sku;
    final String token;

    s45737(String sku, String token) {
        this.sku = sku;
        this.token = token;
    }

    public String n_m$1J() {
        return sku;
    }

    public String $b$_s3() {
        return token;
    }
}
