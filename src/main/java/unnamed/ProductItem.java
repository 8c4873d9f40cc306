package unnamed;

import com.evronia.tikit.StringHelper;

import org.json.JSONObject;

/**
 * One config id listed in the bundled default config.
 */
public class ProductItem implements JsonParseable {
    public int quantity;

    public static ProductItem create() {
        return new ProductItem();
    }

    @Override
    public void parseJSON(JSONObject json) {
        if (json != null) {
            quantity = json.optInt(StringHelper.lookupString(""), 0);
        }
    }
}
