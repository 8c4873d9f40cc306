/*
 * Sends a batch of stat events as one JSON POST to the configured address and reports the outcome
 * to the ItemsCallback. When no address is set, the batch is reported as failed and nothing is
 * sent. Otherwise the body carries the shared device parameters once, plus each event's payload.
 * The HTTP call runs asynchronously on OkHttp, and either onItemsReady or onItemsReadyWithKey is
 * called with the same list that was passed in.
 */
package unnamed;

import android.text.TextUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Posts a batch to the stats server: the device parameters once, then each event's payload.
 * With no server address the batch fails and waits in the queue.
 */
public class Uploader {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * Shared by every Uploader and created on the first upload that reaches the network.
     */
    private static OkHttpClient client;
    private final ItemsCallback callback;

    public Uploader(ItemsCallback callback) {
        this.callback = callback;
    }

    public void upload(final List<StatEvent> events) {
        AppHost host = StatController.getInstance().getProvider();
        String url = host.getConfigSource().getUrl();
        // The batch goes back with the reason "no url", and no request is made.
        if (TextUtils.isEmpty(url)) {
            callback.onItemsReadyWithKey(events, "no url");
            return;
        }
        JSONObject body = new JSONObject();
        try {
            // Body shape: "common" holds the device params, then comes "device_id", then "data"
            // with each event's payload in list order.
            body.put("common", host.getConfig().getParams().toJson());
            body.put("device_id", host.getConfig().getDeviceId());
            JSONArray data = new JSONArray();
            for (StatEvent event : events) {
                data.put(event.getPayload());
            }
            body.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Request.Builder request = new Request.Builder().url(url).post(RequestBody.create(JSON, body.toString()));
        String key = host.getConfigSource().getKey();
        // The key header is added only for a non-empty key.
        if (!TextUtils.isEmpty(key)) {
            request.header("key", key);
        }
        if (client == null) {
            client = new OkHttpClient();
        }
        client.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Runs on OkHttp's thread. A null exception message becomes the string "null".
                callback.onItemsReadyWithKey(events, String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (response.isSuccessful()) {
                    callback.onItemsReady(events);
                } else {
                    // A non-2xx answer fails the batch with a reason such as "http 503".
                    callback.onItemsReadyWithKey(events, "http " + response.code());
                }
                // Closed after the callback to release the connection; the body is never read.
                response.close();
            }
        });
    }
}
