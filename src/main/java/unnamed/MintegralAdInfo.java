package unnamed;

import com.mintegral.msdk.out.Campaign;
import com.mintegral.msdk.out.MtgNativeHandler;
import com.skrr.ness.data.AdStyle;

/**
 * A filled Mintegral native ad: the handler that loaded it and its campaign.
 */
public class MintegralAdInfo extends AdContentHolder<MtgNativeHandler> {
    public Campaign campaign;

    public MintegralAdInfo(MtgNativeHandler handler, Campaign campaign) {
        this.value = handler;
        this.campaign = campaign;
        this.adStyle = AdStyle.mtg_native;
    }

    @Override
    public Object get() {
        return value;
    }

    @Override
    public void render() {
        if (value != null) {
            value.release();
        }
    }
}
