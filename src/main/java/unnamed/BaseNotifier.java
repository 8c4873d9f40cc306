package unnamed;

import android.content.Context;
import android.content.Intent;

import com.airbnb.lottie.SystemEventHub;
import com.mopub.adwidget.d;

/**
 * Base of the scene triggers (battery, network, night, status...): configured once from the
 * bundled config, each listens to its system events through {@link SystemEventHub} and opens the scene page
 * {@link d} for its placement.
 */
public abstract class BaseNotifier {
    public static final String TAG = "Scene";

    protected Context context = com.facebook.internal.AdAppContext.getContext();
    /** Placement of the scene page, and of the ad it shows. */
    protected int showId;
    protected int clickId;
    protected int iconRes;
    protected int titleRes;
    protected int layoutId;
    protected final AdHolder adHolder = new AdHolder();

    private int wb = -1;
    private boolean isBack;
    private boolean started;

    /** The scene's ad: state 1 once its placement has an ad loaded. */
    public class AdHolder {
        public int getState() {
            return AdManager.getInstance().isReady(clickId) ? 1 : 0;
        }
    }

    /** Switches the trigger on (wb above 0) or off, as the config says. */
    public void configure(int wb, Class from, Class to, boolean isBack) {
        this.wb = wb;
        this.isBack = isBack;
        if (canStart()) {
            if (shouldRegisterReceiver()) {
                registerListener();
            }
            onStart();
        } else {
            onStop();
        }
    }

    protected boolean canStart() {
        return wb > 0;
    }

    protected boolean shouldRegisterReceiver() {
        return true;
    }

    protected void registerListener() {
    }

    protected void unregisterListener() {
        SystemEventHub.getInstance().removeListener(this);
    }

    protected void onStart() {
        started = true;
        AdManager.getInstance().preload(clickId);
    }

    protected void onStop() {
        started = false;
    }

    protected boolean isEnabled() {
        return started;
    }

    protected boolean isReady() {
        return isEnabled();
    }

    protected boolean isAvailable(Context context) {
        return !isShowing();
    }

    protected boolean isShowing() {
        return d.isShowing();
    }

    protected boolean shouldNotifyOnce() {
        return isEnabled() && !isShowing();
    }

    /** Opens the scene page for this trigger's placement; returns whether it opened. */
    protected boolean show(Context context) {
        if (!shouldNotifyOnce()) {
            return false;
        }
        Intent intent = new Intent(context, d.class)
                .putExtra(d.EXTRA_PLACEMENT, showId)
                .putExtra(d.EXTRA_BACK, isBack)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return true;
    }

    protected void refresh() {
        show(context);
    }
}
