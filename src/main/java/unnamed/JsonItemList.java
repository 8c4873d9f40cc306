/*
 * Stores a JSON object and turns each object in one of its arrays into a LazyModelHolder, added to
 * items. A null input is ignored. A missing or empty array leaves items unchanged, so it stays
 * null if never filled. Array entries that are not objects are skipped.
 */
package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import com.evronia.tikit.StringHelper;

public class JsonItemList implements JsonParseable {
    private JSONObject json;

    private int total;
    private ArrayList<LazyModelHolder> items;

    public ArrayList<LazyModelHolder> getItems() {
        return items;
    }

    public JSONObject getJson() {
        return json;
    }

    @Override
    public void parseJSON(JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }

        // The object and the total are kept even when the array turns out to be missing or empty.
        json = jsonObject;
        total = jsonObject.optInt(StringHelper.lookupString(""));

        JSONArray root = jsonObject.optJSONArray(StringHelper.lookupString(""));
        if (root == null) {
            return;
        }

        int size = root.length();
        if (size == 0) {
            return;
        }

        // items is created lazily and never cleared, so repeated parseJSON calls append to the
        // same list.
        if (items == null) {
            items = new ArrayList<>();
        }
        for (int i = 0; i < size; i++) {
            JSONObject object = root.optJSONObject(i);
            if (object != null) {
                items.add(LazyModelHolder.create(object));
            }
        }
    }
}
