package unnamed;

import android.content.Context;

public class AdLoader2 {

  private Context context;
  private String placementId;
  private ResultLoader requester;
  private AdLoadCallback listener;

  public AdLoader2(Context context, String placementId) {
    this.context = context;
    this.placementId = placementId;
    requester = new
        AdConfigLoader();
  }

  public void load() {
    requester.load(context, placementId, listener);
  }

  public void setListener(AdLoadCallback listener) {
    this.listener = listener;
  }
}
