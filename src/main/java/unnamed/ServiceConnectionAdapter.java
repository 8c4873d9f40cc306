/*
 * Receives binding events for a service on behalf of the receiver it holds. A binding that dies is
 * passed to onServiceDisconnected, so an override of that one method covers both cases.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

class ServiceConnectionAdapter implements ServiceConnection {
    final BootCrashlyticsReceiver owner;

    ServiceConnectionAdapter(BootCrashlyticsReceiver bootCrashlyticsReceiver) {
        this.owner = bootCrashlyticsReceiver;
    }

    @Override
    public void onBindingDied(ComponentName componentName) {
        onServiceDisconnected(componentName);
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
    }
}
