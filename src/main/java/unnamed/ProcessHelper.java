/*
 * Returns the tracker that TrackerRegistry holds for the key "process" in this context.
 */
package unnamed;

import android.content.Context;

public class ProcessHelper
{
    public static ProcessTracker getProcessTracker(Context context)
    {
        return TrackerRegistry
            .getInstance(context)
            .getTracker("process");
    }
}
