package unnamed;

import android.app.Activity;
import android.content.Context;

import com.mopub.common.SdkInitializationListener;

/**
 * When the SDK has started: decides once whether GDPR applies, then shows the consent dialog to
 * the screen that asked for it meanwhile.
 */
class ConsentInitCallback implements SdkInitializationListener {
    final ConsentManager manager;
    final Context context;

    ConsentInitCallback(ConsentManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void onInitializationFinished() {
        ConsentManager.runConsentFlowFor(manager, context);
        ConsentManager.setConsentWaiting(manager, true);
        Activity pending = ConsentManager.getPendingActivity(manager);
        if (pending != null) {
            ConsentManager.requestConsentDialog(pending);
        }
    }
}
