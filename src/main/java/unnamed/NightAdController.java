package unnamed;

import android.content.Context;

import com.airbnb.lottie.SystemEventHub;
import com.core.R;
import com.core.StringTransformer;
import com.mopub.mobileads.f;
import com.calleto.android.DebugLog;

import java.util.Date;

public class NightAdController extends BaseNotifier implements SystemEventHub.ScreenOffListener, SystemEventHub.UserPresentListener,
    SystemEventHub.ScreenOnListener {

  private static NightAdController instance;

  /**
   * 1点到5点之间返回true，此时不展示
   */
  private boolean tryNightAd() {
    Date date = new Date();
    int hour = date.getHours();
    if ((hour < 1 || hour > 5)) {
      return false;
    }
    if (DebugLog.isEnabled()) {
      DebugLog.log(TAG, StringTransformer.transform("") + hour);
    }
    return true;
  }

  private NightAdController() {
    super();
    showId = 22003;
    clickId = 22004;
    iconRes = com.airbnb.lottie.SceneTriggerIcons.nightIcon();
    titleRes = com.airbnb.lottie.SceneTriggerIcons.sharedIcon();
    layoutId = R.layout.layoutItem05;
  }

  public static NightAdController getInstance() {
    if (instance == null) {
      synchronized (NightAdController.class) {
        if (instance == null) {
          instance = new NightAdController();
        }
      }
    }
    return instance;
  }

  private boolean isAdReady() {
    return adHolder != null && adHolder.getState() == 1;
  }

  @Override
  public void onScreenOff() {
    if (!isEnabled()) {
      return;
    }
    if (tryNightAd()) {
      return;
    }
    show(context);
  }

  @Override
  protected boolean show(Context context) {
    boolean shown = super.show(context);
    if (shown) {
      AnalyticsHelper.trackEvent(AnalyticsHelper.KEY_SESSION_START);
    }
    return shown;
  }

  @Override
  public void onUserPresent() {
    if (!isEnabled()) {
      return;
    }
    if (isShowing()) {
      return;
    }
    if (isAdReady()) {
      show(context);
    }
  }

  @Override
  public void onScreenOn() {
    if (!isEnabled()) {
      return;
    }
    if (f.isLocked(context)) {
      if (tryNightAd()) {
        return;
      }
    } else {
      if (isShowing()) {
        return;
      }
      if (!isAdReady()) {
        return;
      }
    }
    show(context);
  }

  @Override
  protected boolean isReady() {
    return isAdReady();
  }

  @Override
  protected void registerListener() {
    SystemEventHub.getInstance().addListener((SystemEventHub.ScreenOffListener) this);
    SystemEventHub.getInstance().addListener((SystemEventHub.UserPresentListener) this);
    SystemEventHub.getInstance().addListener(
        (SystemEventHub.ScreenOnListener) this);
  }

  @Override
  protected void refresh() {
    super.refresh();
    if (isAdReady()) {
      if (isShowing()) {
        return;
      }
    }
  }

}
