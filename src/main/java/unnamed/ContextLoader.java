/*
 * Builds a value of type T from an Android Context; an implementation may throw any exception.
 */
package unnamed;

import android.content.Context;

public interface ContextLoader<T> {

    T load(Context context) throws Exception;
}
