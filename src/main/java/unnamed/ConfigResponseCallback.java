/*
 * Handles the OkHttp reply to a config request. I/O failures go to ConfigLoadCallback.onError,
 * while a usable reply goes to onLoaded with the AdInfo and an ExpiringItemList. The body has a
 * resolved marker removed and is decrypted. It is then parsed, and a nested data object is stamped
 * with the current time before the list is built. requestJson is read only to supply the message
 * and log details when nothing is returned.
 */
package unnamed;

import android.text.TextUtils;

import com.dradetia.ads.ResourceKeys;
import com.skrr.ness.data.AdInfo;
import com.dradetia.ads.events.AdError2;
import com.calleto.android.DebugLog;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

final class ConfigResponseCallback implements Callback {
	final JSONObject requestJson;
	final ConfigLoadCallback callback;
	final AdInfo adInfo;
	
	ConfigResponseCallback(final ConfigLoadCallback callback, final AdInfo adInfo, final JSONObject requestJson) {
		super();
		this.callback = callback;
		this.adInfo = adInfo;
		this.requestJson = requestJson;
	}
	
	@Override
	public void onFailure(final Call call, final IOException e) {
		// Both the message and the AdError2 are derived from the exception's toString.
		this.callback.onError(e.toString(), AdError2.ErrorFactory.fromMessage(e.toString()));
		if (DebugLog.isEnabled()) {
			DebugLog.log(ResourceKeys.resolve(""), ResourceKeys.resolve(""), e.toString());
		}
	}
	
	@Override
	public void onResponse(final Call call, final Response response) throws IOException {
		// The body can be consumed only once, so the whole text is read here and reused for every
		// later step.
		String body = response.body().string();
		body = body.replace(ResourceKeys.resolve(""), "");
		if (DebugLog.isEnabled()) {
			DebugLog.log(ResourceKeys.resolve(""), ResourceKeys.resolve(""), body);
		}
		// A decryption failure is only printed, and the body continues to the JSON parsing below
		// unchanged.
		try {
			body = CryptoUtils.decrypt(body, ResourceKeys.resolve(""));
			DebugLog.log(ResourceKeys.resolve(""), ResourceKeys.resolve(""), body);
		} catch (final Exception e) {
			e.printStackTrace();
		}
		try {
			if (!TextUtils.isEmpty(body)) {
				final JSONObject root = new JSONObject(body);
				// The data field holds JSON as a string and is parsed again. The current time in
				// milliseconds is added before ExpiringItemList reads it, so the list is built
				// knowing when the reply arrived.
				final JSONObject data = new JSONObject(root.optString(ResourceKeys.resolve("")));
				data.put(ResourceKeys.resolve(""), System.currentTimeMillis());
				final ExpiringItemList items = new ExpiringItemList(data);
				if (!items.isEmpty()) {
					this.callback.onLoaded(this.adInfo, items);
				} else {
					// For an empty list, the reported message comes from the original request
					// JSON, not the response. Missing keys give empty strings and a code of 0.
					final String firstValue = this.requestJson.optString(ResourceKeys.resolve(""));
					final String message = this.requestJson.optString(ResourceKeys.resolve(""));
					final int code = this.requestJson.optInt(ResourceKeys.resolve(""), 0);
					if (DebugLog.isEnabled()) {
						DebugLog.log(
								ResourceKeys.resolve(""),
								ResourceKeys.resolve("") + this.adInfo.getId(),
								ResourceKeys.resolve("") + code, ResourceKeys.resolve(""), message,
								ResourceKeys.resolve(""), firstValue
								);
					}
					this.callback.onError(message, AdError2.NO_FILL);
				}
			} else {
				this.callback.onError(ResourceKeys.resolve(""), AdError2.EMPTY_RESPONSE);
			}
		} catch (final JSONException e) {
			e.printStackTrace();
			// Parse errors are reported as a resolved prefix plus the exception message, with an
			// AdError2 built from that same message.
			this.callback.onError(ResourceKeys.resolve("") + e.getMessage(), AdError2.ErrorFactory.fromMessage(e.getMessage()));
		}
	}
}
