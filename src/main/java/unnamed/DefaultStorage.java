package unnamed;

import android.content.Context;
import android.os.Bundle;

/**
 * Keeps the values of each request class in one Bundle, under the class name and key.
 */
class DefaultStorage implements BundleStore {
    private final Bundle bundle = new Bundle();

    DefaultStorage(Context context) {
    }

    @Override
    public Bundle getBundle() {
        return bundle;
    }

    @Override
    public String getValue(Class<? extends BaseRequest> clazz, String key) {
        return bundle.getString(clazz.getName() + "." + key);
    }

    @Override
    public void putValue(Class<? extends BaseRequest> clazz, String key, String value) {
        bundle.putString(clazz.getName() + "." + key, value);
    }
}
