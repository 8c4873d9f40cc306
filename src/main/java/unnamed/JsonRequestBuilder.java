/*
 * Builds a JSON request by routing the overridden BaseRequest setters to local setters, which keep
 * tag and URL here and also forward them to the superclass, so getTag and getUrl answer from the
 * local copies. String values gathered in a Bundle and arbitrary values in a lazily created map
 * are both written into the outgoing JSON by fillJson. Bundle entries go first, so an extra with
 * the same key replaces them. Response JSON passes through addDefaults unchanged.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonRequestBuilder extends BaseRequest {
    @Override
    public BaseRequest setTag(String tag) {
        return setTagName(tag);
    }

    @Override
    public BaseRequest setCallback(RequestCallback callback) {
        return setJsonCallback(callback);
    }

    @Override
    public BaseRequest setUrl(String url) {
        return setUrlPath(url);
    }

    @Override
    public BaseRequest setMethod(String method) {
        // The method value goes only to the superclass; unlike tag and URL, no local copy is kept.
        return setPath(method);
    }

    @Override
    public Object parseResponse(JSONObject json) {
        return addDefaults(json);
    }

    public JsonRequestBuilder() {
    }

    public JsonRequestBuilder(Context context) {
        super(context);
    }

    String tag;
    String url;
    Bundle bundle = new Bundle();
    Map<String, Object> extraParams;

    public JsonRequestBuilder setName(final String logName) {
        name = logName;
        return this;
    }

    public JsonRequestBuilder setUrlPath(final String url) {
        this.url = url;
        super.setUrl(url);
        return this;
    }

    public JsonRequestBuilder setPath(final String path) {
        super.setMethod(path);
        return this;
    }

    public JsonRequestBuilder setTagName(final String tag) {
        this.tag = tag;
        // The local copy feeds getTag, and the forwarded one keeps the superclass in step.
        super.setTag(tag);
        return this;
    }

    public JsonRequestBuilder setJsonCallback(RequestCallback<JSONObject> callback) {
        super.setCallback(callback);
        return this;
    }

    @Override
    public String getTag() {
        return tag;
    }

    @Override
    public String getUrl() {
        return url;
    }

    public JsonRequestBuilder putString(String key, String value) {
        bundle.putString(key, value);
        return this;
    }

    public JsonRequestBuilder putExtra(String key, Object value) {
        // The map is created on the first extra only, which is why fillJson checks it for null
        // before iterating.
        if (extraParams == null) {
            extraParams = new HashMap<String, Object>();
        }
        extraParams.put(key, value);
        return this;
    }

    @Override
    public void fillJson(JSONObject json) {
        for (String key : bundle.keySet()) {
            Object obj = bundle.get(key);
            try {
                json.put(key, obj);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (extraParams != null && extraParams.size() > 0) {
            for (String key : extraParams.keySet()) {
                try {
                    json.put(key, extraParams.get(key));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * The parsed response is returned as is.
     */
    public JSONObject addDefaults(JSONObject json) {
        return json;
    }

    @Override
    public boolean shouldParseJson() {
        return true;
    }

    @Override
    public String getLoaderName() {
        return "JsonLoader";
    }

}
