/*
 * Keeps one process-wide instance that holds the application context taken from the first Context
 * passed in; later calls return that same instance and ignore their argument.
 */
package unnamed;

import android.content.Context;

/** Singleton holder of the application context. */
public final class AppContextHolder {
  public  Context appContext;
  private static AppContextHolder instance;

  private AppContextHolder(Context context) {
    appContext = context.getApplicationContext();
  }

  private static synchronized AppContextHolder create(Context context) {
    if (instance == null) {
      instance = new AppContextHolder(context);
    }
    return instance;
  }

  public static AppContextHolder getInstance(Context context) {
    return create(context);
  }

}
