/*
 * Process-wide lazy singleton holding the application context and a lazily built BundleStore. The
 * first getInstance call creates it, and later calls ignore their Context. Only
 * getApplicationContext is kept, so the Context passed in, such as an Activity, is not retained.
 */
package unnamed;

import android.content.Context;

public final class ServiceLocator
{
    Context appContext;
    private BundleStore store;
    private static ServiceLocator instance;

    private ServiceLocator(Context context)
    {
        this.appContext = context.getApplicationContext();
    }

    private synchronized static ServiceLocator getOrCreate(Context context)
    {
        if (instance == null)
        {
            instance = new ServiceLocator(context);
        }
        return instance;
    }

    public synchronized static ServiceLocator peekInstance()
    {
        // Returns null until getInstance has run at least once.
        return instance;
    }

    public static ServiceLocator getInstance(Context context)
    {
        return ServiceLocator.getOrCreate(context);
    }

    public BundleStore getStore()
    {
        // Built on first use as a DefaultStorage over the application context, then reused.
        if (this.store == null)
        {
            this.store = new DefaultStorage(this.appContext);
        }
        return this.store;
    }

}
