/*
 * Click handler that deselects the view it was created with (not the clicked view), turns off
 * personalized ads through ConsentManager and logs an action.
 */
package unnamed;

import android.view.View;

import com.gogo.desktop.StringDecoder;

class SelectClickListener implements View.OnClickListener {
  final ConsentDialog holder;

  final View view;

  SelectClickListener(ConsentDialog holder, View view) {
    this.holder = holder;
    this.view = view;
  }

  @Override
  public void onClick(View v) {
    view.setSelected(false);
    ConsentManager.setPersonalAdsAllowed(false);
    ActionLogger.log(StringDecoder.decode(""));
  }
}
