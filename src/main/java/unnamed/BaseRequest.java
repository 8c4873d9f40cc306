/*
 * Base for JSON HTTP calls over OkHttp. The caller sets the url, method and callback with the
 * chained setters and then calls execute. The body is filled on the calling thread and the call
 * runs on BackgroundExecutor. The parsed result or an error text is posted to the callback on the
 * main thread. All requests share one OkHttpClient.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A JSON request: fillJson builds the body, which is sent with the method to the url; the answer
 * is parsed by parseResponse and handed to the callback on the main thread.
 */
public abstract class BaseRequest {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static OkHttpClient client;

    protected String name;
    protected Context context;
    private String tag;
    private String url;
    /**
     * The method is POST unless setMethod changes it. A body is always sent, so a method OkHttp
     * rejects with a body fails through IllegalArgumentException into onError.
     */
    private String method = "POST";
    private RequestCallback callback;

    public BaseRequest() {
    }

    public BaseRequest(Context context) {
        this.context = context;
    }

    public BaseRequest setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public BaseRequest setCallback(RequestCallback callback) {
        this.callback = callback;
        return this;
    }

    public BaseRequest setUrl(String url) {
        this.url = url;
        return this;
    }

    public BaseRequest setMethod(String method) {
        this.method = method;
        return this;
    }

    public String getTag() {
        return tag;
    }

    public String getUrl() {
        return url;
    }

    public abstract Object parseResponse(JSONObject json);

    public abstract void fillJson(JSONObject json);

    public boolean shouldParseJson() {
        return true;
    }

    public String getLoaderName() {
        return name;
    }

    /**
     * The client is created lazily on the first call; the method is synchronized so that two
     * background threads do not each build a client.
     */
    private static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    public void execute() {
        final JSONObject body = new JSONObject();
        fillJson(body);
        // url and method are copied before the hand-off, so setters called after execute do not
        // change this call.
        final String target = url;
        final String requestMethod = method;
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                Object result = null;
                String error = null;
                try {
                    Request request = new Request.Builder().url(target)
                            .method(requestMethod, RequestBody.create(JSON, body.toString())).build();
                    Response response = getClient().newCall(request).execute();
                    // A missing body reads as an empty string; on a successful response that text
                    // then fails JSON parsing and becomes an error.
                    String text = response.body() == null ? "" : response.body().string();
                    // Any non-2xx answer becomes an error such as "http 404" and is never parsed.
                    if (!response.isSuccessful()) {
                        error = "http " + response.code();
                    } else {
                        // When shouldParseJson is false, the raw text itself is the result.
                        result = shouldParseJson() ? parseResponse(new JSONObject(text)) : text;
                    }
                } catch (IOException | JSONException | IllegalArgumentException e) {
                    // String.valueOf turns a null message into the text "null", so error is set
                    // here and onError is chosen.
                    error = String.valueOf(e.getMessage());
                }
                deliver(result, error);
            }
        });
    }

    private void deliver(final Object result, final String error) {
        // Without a callback the result is dropped.
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (error != null) {
                    callback.onError(error);
                } else {
                    callback.onResult(result);
                }
            }
        });
    }
}
