/*
 * Sends subscription product details to a configured server endpoint for checking and parses the
 * reply into purchase records. setConfig must run before checkByServer or isEnabled, since both
 * read the config. checkByServer caches the details by product id, logs the comma-joined ids and
 * sends one request item per product. ServerCheckCallback receives the reply and uses
 * parseResponse to reach the private parser.
 */
package unnamed;

import android.content.Context;

import com.android.billingclient.api.s45737;
import com.calleto.android.DebugLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SubscriptionChecker {
	private JsonRequestBuilder apiClient;
	private BillingConfig checkConfig;
	/**
	 * Product details keyed by id from the latest check, rebuilt on every call.
	 */
	private Map<String, s45737> skuDetailsMap;
	private Context context;

	public SubscriptionChecker(Context context) {
		this.context = context;
		apiClient = new JsonRequestBuilder(context);
		apiClient.setName("");
	}

	/**
	 * Copies the path, URL path and tag name into the request builder; later requests use these.
	 */
	public void setConfig(BillingConfig config) {
		this.checkConfig = config;
		apiClient.setPath(checkConfig.getPath());
		apiClient.setUrlPath(checkConfig.getUrlPath());
		apiClient.setTagName(checkConfig.getTagName());
	}

	public BillingConfig getConfig() {
		return checkConfig;
	}

	public boolean isEnabled() {
		return getConfig().isEnabled();
	}

	public void checkByServer(List<s45737> skuDetailsList, SubsCallback subsCallback) {
		// Caching comes first so the details are keyed by id before the request goes out.
		cacheSkuDetails(skuDetailsList);

		String reqJsonStr = joinSkuIds(skuDetailsList);
		DebugLog.log("SubsChecker", String.format("[checkByServer] req : %s", reqJsonStr));

		SspEventLogger.logScsRequest(reqJsonStr);

		// The request carries the tracking id from the config and the item array, and the callback
		// also gets the joined id string.
		apiClient.putString("appsflyer_id", checkConfig.getAppsFlyerId())
				.putExtra("ssp_check_list", buildRequestJson(skuDetailsList))
				.setJsonCallback(new ServerCheckCallback(this, reqJsonStr, subsCallback))
				.execute();
	}

	private void cacheSkuDetails(List<s45737> skuDetailsList) {
		// An existing map is reused, and clearing it keeps ids from an earlier call from
		// lingering.
		if (skuDetailsMap == null) {
			skuDetailsMap = new HashMap<>(skuDetailsList.size());
		} else {
			skuDetailsMap.clear();
		}
		for (s45737 skuDetails : skuDetailsList) {
			skuDetailsMap.put(skuDetails.n_m$1J(), skuDetails);
		}
	}

	/**
	 * Ids a, b and c give "a,b,c"; an empty list gives an empty string.
	 */
	private String joinSkuIds(List<s45737> skuDetailsList) {
		StringBuilder skuIds = new StringBuilder();
		int size = skuDetailsList.size();
		for (int i = 0; i < size; i++) {
			skuIds.append(skuDetailsList.get(i).n_m$1J());
			if (i != size - 1) {
				skuIds.append(",");
			}
		}
		return skuIds.toString();
	}

	/**
	 * Returns null, not an empty list, when "response_data" is missing or empty; non-object
	 * entries are skipped, and entries that throw are printed and skipped.
	 */
	private List<PurchaseInfo> parseItems(JSONObject jsonObject) {
		JSONArray dataArray = jsonObject.optJSONArray("response_data");
		if (dataArray != null && dataArray.length() > 0) {
			List<PurchaseInfo> detailsList = new ArrayList<>(dataArray.length());
			for (int i = 0; i < dataArray.length(); ++i) {
				try {
					Object data = dataArray.get(i);
					if (data != null && data instanceof JSONObject) {
						PurchaseInfo subsDetail = new PurchaseInfo();
						subsDetail.parse((JSONObject) data);
						detailsList.add(subsDetail);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			return detailsList;
		}

		return null;
	}

	private JSONArray buildRequestJson(List<s45737> skuDetailsList) {
		JSONArray itemsArray = new JSONArray();
		for (s45737 skuDetails : skuDetailsList) {
			// Each item pairs the product id and a second detail value with this app's package
			// name.
			RequestItem requestItem = new RequestItem(
					skuDetails.n_m$1J(),
					skuDetails.$b$_s3(),
					context.getPackageName());
			itemsArray.put(requestItem.toJson());
		}
		DebugLog.log("SubsChecker", String.format("[createReqJsonStr] req: %s", itemsArray.toString()));
		return itemsArray;
	}

	/**
	 * Static accessor that lets the callback reach the private parser.
	 */
	static List parseResponse(SubscriptionChecker checker, JSONObject jsonBody) {
		return checker.parseItems(jsonBody);
	}
}
