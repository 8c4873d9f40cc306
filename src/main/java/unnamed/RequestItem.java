/*
 * Holds the sku, purchase token and package name of one purchase and turns them into a JSON object
 * keyed sku, token and package_name.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One bought item as the server check sends it.
 */
final class RequestItem {
    private final String sku;
    private final String token;
    private final String packageName;

    RequestItem(String sku, String token, String packageName) {
        this.sku = sku;
        this.token = token;
        this.packageName = packageName;
    }

    JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("sku", sku);
            json.put("token", token);
            json.put("package_name", packageName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
