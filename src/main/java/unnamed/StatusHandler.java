package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.airbnb.lottie.SceneTriggerIcons;
import com.airbnb.lottie.StatusTriggerLog;
import com.airbnb.lottie.SystemEventHub;
import com.airbnb.lottie.StatusTriggerStartRule;
import com.core.R;
import com.dradetia.ads.ResourceKeys;
import com.mopub.common.BatteryReadingRefresher;
import com.mopub.mobileads.f;
import com.calleto.android.DebugLog;

public class StatusHandler extends BaseNotifier implements Handler.Callback, SystemEventHub.ScreenStateListener, SystemEventHub.ScreenOffListener {
    private static StatusHandler sharedInstance;
    private Handler handler;
    private boolean active;

    private void dispatchTick() {
        if (active){
            showStatus();
        } else {
            hideStatus();
        }
    }

    private StatusHandler() {

        this.handler = new Handler(this);
        this.showId = 22007;
        this.clickId = 22008;
        this.iconRes = SceneTriggerIcons.statusIcon();
        this.titleRes = SceneTriggerIcons.sharedIcon();
        this.layoutId = R.layout.layoutItem02;
        this.active = f.isCharging(this.context);
    }

    public static synchronized StatusHandler getInstance() {
        if (sharedInstance == null) {
            sharedInstance = new StatusHandler();
        }

        return sharedInstance;
    }

    private void scheduleAlarm(Context applicationContext, long l, int i) {

    }

    private void hideStatus() {

    }

    private void checkStatus() {

    }

    private void showStatus() {

    }

    private void reset() {
        this.handler.removeCallbacksAndMessages(null);
        dispatchTick();
    }

    private boolean hasValidStatus() {
        return adHolder != null && adHolder.getState() == 1;
    }

    private void startPolling() {
        if (active) {
            checkStatus();
        } else {
            scheduleAlarm(context, 4, 0);
        }

        handler.sendEmptyMessageDelayed(1, 1000);
    }

    @Override
    public void onScreenStateChanged(boolean visible) {
        if (visible) {
            StatusTriggerLog.log(ResourceKeys.resolve(""));
            if (!isEnabled())
                return;
            StatusTriggerLog.log(ResourceKeys.resolve(""));
            if (DebugLog.isEnabled()) {
                DebugLog.log(TAG, ResourceKeys.resolve(""));
            }
            reset();
            BatteryReadingRefresher.refresh(this.context);
            handler.sendEmptyMessageDelayed(2, 0);

        }
    }


    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 1: {
                handler.sendEmptyMessageDelayed(1, (long) ((int) (Double.valueOf(0.9) * 1000)));
                checkState(false);
                break;
            }
            case 2: {
                if (isAvailable(context)) {
                    startPolling();
                    handler.sendEmptyMessageDelayed(3, 1000 * 12);
                }
                break;
            }

            case 3: {
                if (hasValidStatus()) {
                    checkState(true);
                } else {
                    reset();
                }
                break;
            }
        }

        return false;
    }

    private void checkState(boolean resetState) {
        if (DebugLog.isEnabled()) {
            DebugLog.log(TAG, ResourceKeys.resolve("") + resetState + ResourceKeys.resolve("") +
                    f.getBatteryLevel(this.context));
        }
        if (resetState) {
            reset();
            if (!com.bumptech.glide.load.engine.bitmap_recycle.SceneFrequencyGate.intervalPassed(showId)) {
                return;
            }
        } else {
            if (!com.bumptech.glide.load.engine.bitmap_recycle.SceneFrequencyGate.intervalPassed(showId)) {
                return;
            }
            reset();
        }
        StatusTriggerLog.log(ResourceKeys.resolve(""));
        show(context);
    }

    @Override
    public void onScreenOff() {
        if (DebugLog.isEnabled()) {
            DebugLog.log(TAG, ResourceKeys.resolve(""));
        }
        reset();
        BatteryReadingRefresher.refresh(context);
    }

    @Override
    protected void onStart() {
        super.onStart();
        StatusTriggerLog.log(ResourceKeys.resolve(""));

        if (hasValidStatus()){

            StatusTriggerLog.log(ResourceKeys.resolve(""));

            if (handler.hasMessages(3)) {
                handler.removeMessages(1);
                handler.sendEmptyMessageDelayed(1, 2000);
            } else {
                handler.removeMessages(1);
                handler.sendEmptyMessageDelayed(3,  2000);
            }
        }
    }

    @Override
    protected boolean isReady() {
        return hasValidStatus();
    }

    @Override
    protected boolean canStart() {
        return super.canStart() && StatusTriggerStartRule.canStart(active);
    }

    @Override
    protected void registerListener() {
        SystemEventHub.getInstance().addListener((SystemEventHub.ScreenStateListener) this);
        SystemEventHub.getInstance().addListener((SystemEventHub.ScreenOffListener) this);
    }
}
