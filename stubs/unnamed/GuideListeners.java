// Stand-in for the zhy highlight guide's listeners (not served).
package unnamed;

import zhy.com.highlight.view.HightLightView;

public interface GuideListeners {
    interface OnShowListener {
        void onShow(HightLightView highLightView);
    }
}
