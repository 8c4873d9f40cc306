package unnamed;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;

import com.airbnb.lottie.SystemEventHub;
import com.core.R;
import com.core.StringTransformer;
import com.calleto.android.DebugLog;

public class NetworkStateReceiver extends BaseNotifier implements SystemEventHub.ConnectivityListener {

    protected volatile static NetworkStateReceiver instance;

    private ConnectivityManager connectivityManager;
    private int callCount;
    private Handler handler = new Handler();

    private NetworkStateReceiver() {
        super();
        showId = 22014;
        clickId = 22015;
        iconRes = com.airbnb.lottie.SceneTriggerIcons.networkIcon();
        titleRes = com.airbnb.lottie.SceneTriggerIcons.sharedIcon();
        layoutId = R.layout.ps8723;

        connectivityManager = (ConnectivityManager) context.getSystemService(
                StringTransformer.transform(""));
    }

    public static NetworkStateReceiver getInstance() {
        if (instance == null) {
            synchronized (NetworkStateReceiver.class) {
                if (instance == null) {
                    instance = new NetworkStateReceiver();
                }
            }
        }

        return instance;
    }

    private void onNetworkStateChanged(Bundle extras) {
        NetworkInfo networkInfo =
                (NetworkInfo) extras.getParcelable(
                        StringTransformer.transform(""));
        boolean hasValidNetworkInfo = true;
        NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (networkInfo != null) {
            boolean isInternetConnected = networkInfo.getState() == NetworkInfo.State.CONNECTED;
            if(DebugLog.isEnabled()) {
                DebugLog.log(TAG, StringTransformer.transform("")
                        + isInternetConnected);
            }

            if (!wifiInfo.isConnected() && !wifiInfo.isAvailable()) {
                hasValidNetworkInfo = false;
            }
            if(DebugLog.isEnabled()) {
                DebugLog.log(TAG, StringTransformer.transform("")
                    + hasValidNetworkInfo);
            }

            if (hasValidNetworkInfo && isAvailable(context)) {
                refresh();
            }
        }
    }

    @Override
    public void onReceive(Intent intent) {
        if (!isReady()) {
            return;
        }

        callCount++;
        if (callCount == 1) {
            return;
        }

        final Bundle extras = intent.getExtras();

        handler.postDelayed(
                () -> onNetworkStateChanged(extras),
                2000L);
    }

    @Override
    protected boolean shouldRegisterReceiver() {
        return super.shouldRegisterReceiver();
    }

    @Override
    protected void registerListener() {
        SystemEventHub.getInstance().addListener(this);
    }
}
