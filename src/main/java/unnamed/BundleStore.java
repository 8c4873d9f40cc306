package unnamed;

import android.os.Bundle;

/**
 * Definition for storing values in a common Bundle.
 */
public interface BundleStore {

  Bundle getBundle();

  String getValue(Class<? extends BaseRequest> clazz, String key);

  void putValue(Class<? extends BaseRequest> clazz, String key, String value);


}
