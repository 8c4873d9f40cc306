/*
 * Adds a "channel" parameter to each recorded event, looking the channel up once and reusing it.
 */
package unnamed;

import com.calleto.android.AnalyticsLogger;

/**
 * Stamps each new event with the install channel.
 */
public class StatChannel {
    private final AppHost host;
    private String channel;

    StatChannel(AppHost host) {
        this.host = host;
    }

    public void record(TrackedEvent event) {
        // A null answer is not kept, so the lookup runs again on the next event.
        if (channel == null) {
            channel = AnalyticsLogger.getChannel(host.getContext());
        }
        if (channel != null) {
            event.getParams().put("channel", channel);
        }
    }
}
