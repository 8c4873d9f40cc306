/*
 * Posts a JSON body with the config ids, a test flag and, when the stats controller has a
 * provider, its device parameters, then reports through DataCallback. A successful response goes
 * to onDataReady with the raw body text. An empty URL, a network failure or a non-2xx status goes
 * to onDataComplete with a short error text. The ids and force flag are passed back unchanged in
 * every case, so the callback can match the answer to its request.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;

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
 * Asks the config server for the configs with the given ids (with the device parameters of the
 * stats SDK) and hands the answer to the callback. With no address the request ends at once.
 */
public class Requester {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private final Context context;
    private final DataCallback callback;
    private final OkHttpClient client = new OkHttpClient();
    private boolean testMode;

    public Requester(Context context, DataCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void setTestMode(boolean testMode) {
        this.testMode = testMode;
    }

    public void requestIds(final int[] ids, String url, final boolean force) {
        // An empty or null url ends the request at once with "no url", on the calling thread.
        if (TextUtils.isEmpty(url)) {
            callback.onDataComplete("no url", ids, force, "");
            return;
        }
        JSONObject body = new JSONObject();
        try {
            JSONArray array = new JSONArray();
            for (int id : ids) {
                array.put(id);
            }
            body.put("ids", array);
            // Test mode stays false unless setTestMode was called before this request.
            body.put("test", testMode);
            StatController stats = StatController.getInstance();
            // Device parameters are optional; without a controller or provider the body holds only
            // ids and test, e.g. {"ids":[3,7],"test":false}.
            if (stats != null && stats.getProvider() != null) {
                body.put("device", stats.getProvider().getConfig().getParams().toJson());
            }
        } catch (JSONException e) {
            // A JSON error is printed, and the body is sent as far as it was built.
            e.printStackTrace();
        }
        Request request = new Request.Builder().url(url).post(RequestBody.create(JSON, body.toString())).build();
        // enqueue runs the call asynchronously, so both methods below run on an OkHttp worker
        // thread, not the caller's.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The exception message may be null; String.valueOf turns it into "null" instead
                // of failing.
                callback.onDataComplete(String.valueOf(e.getMessage()), ids, force, "");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String text = response.body() == null ? null : response.body().string();
                if (response.isSuccessful()) {
                    callback.onDataReady(text, ids, force);
                } else {
                    // A non-2xx response reports "http" plus its status code, e.g. "http 404".
                    callback.onDataComplete("http " + response.code(), ids, force, "");
                }
                // Closing releases the response after string() has consumed the body.
                response.close();
            }
        });
    }
}
