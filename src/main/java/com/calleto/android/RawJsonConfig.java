package com.calleto.android;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

import health.male.female.care.fitness.R;

/**
 * The default configuration bundled as res/raw/default_config.json (remote-config items, ad and
 * consent keys, product id).
 */
public final class RawJsonConfig {

    private static JSONObject config;

    private RawJsonConfig() {
    }

    /** The parsed file; an empty object if it can't be read. */
    public static synchronized JSONObject loadDefaultConfig(Context context) {
        if (config == null) {
            JSONObject json;
            try {
                InputStream in = context.getResources().openRawResource(R.raw.default_config);
                json = new JSONObject(FileUtils.readStream(in, "UTF-8"));
            } catch (IOException | JSONException | RuntimeException e) {
                DebugLog.e("RawJsonConfig", "default config", e);
                json = new JSONObject();
            }
            config = json;
        }
        return config;
    }

    public static int getProductId(Context context) {
        return loadDefaultConfig(context).optInt("product_id", 0);
    }
}
