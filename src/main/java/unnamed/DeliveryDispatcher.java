package unnamed;

import android.os.Handler;

import com.awk.ad.ConfigRequester;

/**
 * Turns the own ad server's answer into a native ad and delivers it on the loader's thread.
 */
class DeliveryDispatcher implements ConfigRequester.Callback {
    final AdConfigLoader loader;
    final Handler handler;
    final AdLoadCallback listener;

    DeliveryDispatcher(AdConfigLoader loader, Handler handler, AdLoadCallback listener) {
        this.loader = loader;
        this.handler = handler;
        this.listener = listener;
    }

    @Override
    public void onSuccess(String body) {
        handler.post(new DeliverTask(this, AdConfigLoader.parseConfigFor(loader, body)));
    }

    @Override
    public void onFailure(String message) {
        handler.post(new DeliverTask(this, null));
    }
}
