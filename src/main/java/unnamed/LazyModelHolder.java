package unnamed;

import org.json.JSONObject;

/**
 * {@link LazyModelHolder} is a holder to hold data convert from {@link JSONObject}, it is also used for lazy loading.
 */
public class LazyModelHolder {
    private JsonParseable model;
    private JSONObject json;

    public static LazyModelHolder create(JSONObject json) {
        LazyModelHolder holder = new LazyModelHolder();
        holder.json = json;
        return holder;
    }

    @SuppressWarnings("unchecked")
    public <T extends JsonParseable> T getModel(Class<T> clazz) {
        if (model == null) {
            try {
                JsonParseable model2 = clazz.newInstance();
                model2.parseJSON(json);
                model = model2;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return (T) model;
    }
}
