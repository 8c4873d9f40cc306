/*
 * Sends a config request through ConfigRequester with the caller's value as its one parameter, and
 * hands the reply to a DeliveryDispatcher together with this loader, a Handler and the listener.
 * parseConfig turns the JSON reply into a NativeAdData. The top-level fields are read first, then
 * only the first entry of a nested item list. Any JSON error makes the parse return null.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import com.awk.ad.ConfigRequester;
import com.dradetia.ads.ResourceKeys;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdConfigLoader implements ResultLoader {
	
	@Override
	public void load(final Context context, final String value, final AdLoadCallback listener) {
		// The request carries a single parameter: the caller's value under a resolved key.
		final Map<String, String> params = new HashMap<>();
		params.put(ResourceKeys.resolve(""), value);
		// The no-argument Handler binds to the calling thread's Looper, so load must run on a
		// thread that has one. The Handler is passed to the dispatcher.
		final Handler handler = new Handler();
		new ConfigRequester().request(
				context,
				ResourceKeys.resolve(""),
				params,
				new DeliveryDispatcher(this, handler, listener));
	}
	
	/**
	 * Static entry point that lets other code run this loader's private parser.
	 */
	static NativeAdData parseConfigFor(final AdConfigLoader loader, final String json) {
		return loader.parseConfig(json);
	}
	
	/**
	 * optString yields a default instead of throwing when a key is absent, so missing top-level
	 * fields are stored as empty values rather than failing the parse.
	 */
	private NativeAdData parseConfig(final String json) {
		try {
			final JSONObject root = new JSONObject(json);
			final NativeAdData adData = new NativeAdData();
			final String clickUrl = root.optString(ResourceKeys.resolve(""));
			final String adChoicesUrl = root.optString(ResourceKeys.resolve(""));
			final String impressionUrl = root.optString(ResourceKeys.resolve(""));
			final String coverImageUrl = root.optString(ResourceKeys.resolve(""));
			final String socialContext = root.optString(ResourceKeys.resolve(""));
			final String advertiserName = root.optString(ResourceKeys.resolve(""));
			adData.setClickUrl(clickUrl);
			adData.setAdChoicesUrl(adChoicesUrl);
			adData.setImpressionUrl(impressionUrl);
			adData.setCoverImageUrl(coverImageUrl);
			adData.setSocialContext(socialContext);
			adData.setAdvertiserName(advertiserName);
			// The item list is stored as JSON text inside a string field and parsed a second time.
			// If that value is not array text, the JSONArray constructor throws, and null is
			// returned even though the top-level fields were already read.
			final String itemsJson = root.optString(ResourceKeys.resolve(""));
			final JSONArray items = new JSONArray(itemsJson);
			// Only the first item is read and any later ones are ignored. An empty array leaves
			// title, body, call to action, icon and privacy unset.
			if (items.length() > 0) {
				final JSONObject item = items.getJSONObject(0);
				final String title = item.optString(ResourceKeys.resolve(""));
				final String body = item.optString(ResourceKeys.resolve(""));
				final String callToAction = item.optString(ResourceKeys.resolve(""));
				final String iconUrl = item.optString(ResourceKeys.resolve(""));
				final String privacyUrl = item.optString(ResourceKeys.resolve(""));
				adData.setTitle(title);
				adData.setBody(body);
				adData.setCallToAction(callToAction);
				adData.setIconUrl(iconUrl);
				adData.setPrivacyUrl(privacyUrl);
			}
			return adData;
		} catch (final JSONException e) {
			e.printStackTrace();
			return null;
		}
	}
	
}
