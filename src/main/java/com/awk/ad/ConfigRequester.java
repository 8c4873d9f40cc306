package com.awk.ad;

import android.content.Context;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Asks the own ad server for an ad: posts the parameters to the address and hands back the body.
 */
public class ConfigRequester {

    /** Hears the server's answer, on the network thread. */
    public interface Callback {
        void onSuccess(String body);

        void onFailure(String message);
    }

    private static final OkHttpClient client = new OkHttpClient();

    public void request(Context context, String url, Map<String, String> params, final Callback callback) {
        HttpUrl address = HttpUrl.parse(url);
        if (address == null) {
            callback.onFailure("bad address: " + url);
            return;
        }
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            form.add(param.getKey(), param.getValue() == null ? "" : param.getValue());
        }
        client.newCall(new Request.Builder().url(address).post(form.build()).build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        callback.onSuccess(response.body().string());
                    } else {
                        callback.onFailure("http " + response.code());
                    }
                } finally {
                    response.close();
                }
            }
        });
    }
}
