package unnamed;

import android.content.Context;

import com.airbnb.lottie.o;
import com.core.R;
import com.core.StringTransformer;
import com.mopub.mobileads.f;
import com.calleto.android.DebugLog;

import java.util.Date;

public class NightAdController extends BaseNotifier implements o._51I4, o.Bm3l,
    o.rl4bbm {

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
    iconRes = com.airbnb.lottie.$2HYbn.X$m$();
    titleRes = com.airbnb.lottie.$2HYbn.sWl3n$();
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
  public void $b$_s3() {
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
  public void m$51I4() {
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
  public void n_m$1J() {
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
    o.X$m$().X$m$((o._51I4) this);
    o.X$m$().X$m$((o.Bm3l) this);
    o.X$m$().X$m$(
        (o.rl4bbm) this);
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
