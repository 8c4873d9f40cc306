/*
 * Maps a given Context and a package name to another Context.
 */
package unnamed;

import android.content.Context;

public interface ContextResolver {

    Context resolveContext(Context context, String packageName);

}
