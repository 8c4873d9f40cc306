package unnamed;

import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.skrr.ness.data.AdStyle;

public class AdmobBannerHolder extends AdContentHolder<PublisherAdView> {

  @Override
  public Object get() {
    return getView();
  }

  public AdmobBannerHolder(PublisherAdView view) {
    super.adStyle = AdStyle.admob_banner;
    super.value = view;
  }

  public PublisherAdView getView() {
    return value;
  }

  @Override
  public void render() {
    PublisherAdView view = getView();
    if (view == null) {
      return;
    }
    view.destroy();
  }


}
