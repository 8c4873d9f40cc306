package unnamed;

import org.json.JSONObject;

/**
 * Typed key/value parameters that can be walked and turned into JSON.
 */
public abstract class BaseAttributes {
    public abstract void forEachEntry(ParamSink sink);

    public abstract JSONObject toJson();
}
