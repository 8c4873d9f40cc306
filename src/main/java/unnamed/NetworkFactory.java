package unnamed;

import android.content.Context;

public class NetworkFactory {
    public Network createNetwork(Context context, NetworkCallback callback) {
        if (context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0) {
            return new ConnectedNetwork(context, callback);
        }
        return new OfflineNetwork();
    }
}
