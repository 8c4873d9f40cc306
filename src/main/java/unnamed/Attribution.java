package unnamed;

import com.calleto.android.AnalyticsLogger;

/**
 * Where the install came from: media source and campaign from the install referrer
 * (BuyUserStore) and the channel.
 */
public class Attribution {
    private final AppHost host;

    Attribution(AppHost host) {
        this.host = host;
    }

    public AttributeMap getAttributes() {
        AttributeMap map = new AttributeMap();
        map.put("media_source", BuyUserStore.getMediaSource());
        map.put("campaign", BuyUserStore.getCampaign());
        map.put("channel", AnalyticsLogger.getChannel(host.getContext()));
        return map;
    }
}
