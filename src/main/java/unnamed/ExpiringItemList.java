package unnamed;

import java.util.ArrayList;
import java.util.List;

import com.dradetia.ads.ResourceKeys;
import com.calleto.android.DebugLog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExpiringItemList {
  public long timestamp;
  public JSONObject json;
  public JSONArray jsonArray;
  private List<AdConfig> items;

  public ExpiringItemList(JSONObject source) {
    this.json = source;
    this.timestamp = this.json.optLong(ResourceKeys.resolve(""), 0L);
    this.items = new ArrayList<AdConfig>();
    try {
      this.jsonArray = new JSONArray(this.json.optString(ResourceKeys.resolve("")));
      for (int i = 0; i < this.jsonArray.length(); i++) {
        JSONObject json2 = this.jsonArray.getJSONObject(i);
        if (json2 != null) addItem(new AdConfig(json2));
      }
    } catch (JSONException e) {
      e.printStackTrace();
      DebugLog.logError(ResourceKeys.resolve(""),
                   ResourceKeys.resolve("") + e.toString());
    }
  }

  public boolean isEmpty() {
    return this.items == null || this.items.size() == 0;
  }

  public boolean isFresh() {
    return isEmpty() && Math.abs(System.currentTimeMillis() - this.timestamp) <= 7200000L;
  }

  public boolean checkExpiry() {
    if (Math.abs(System.currentTimeMillis() - this.timestamp) >= 14400000L) {
      DebugLog.logError(ResourceKeys.resolve(""),
                   ResourceKeys.resolve(""));
      return false;
    }
    return true;
  }

  public void addItem(AdConfig item) {
    this.items.add(item);
  }

  public AdConfig pollItem() {
    if (this.items == null || this.items.size() == 0) {
      return null;
    }
    try {
      AdConfig item = this.items.get(0);
      this.items.remove(0);
      return item;
    } catch (Exception ignored) {
      return null;
    }
  }
}
