/*
 * Runnable that hands a native ad result, or a failure, to the owning DeliveryDispatcher's
 * listener.
 */
package unnamed;

import com.awk.ad.AdError;
import com.dradetia.ads.ResourceKeys;

class DeliverTask implements Runnable
{
    final DeliveryDispatcher owner;
    final NativeAdData result;

    DeliverTask(DeliveryDispatcher outer, NativeAdData data)
    {
        owner = outer;
        result = data;
    }

    @Override
    public void run()
    {
        // The listener is read when the task runs, not when it is built, so a listener cleared in
        // between receives nothing.
        if (owner.listener != null)
        {
            if (result != null)
            {
                owner.listener.onAdLoaded(result);
            }
            else
            {
                // A null result is reported as a failure whose message is resolved through
                // ResourceKeys.
                owner.listener.onAdFailed(
                    new AdError(ResourceKeys.resolve("")));
            }
        }
    }
}
