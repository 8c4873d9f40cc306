package unnamed;

/**
 * Base of the static event senders: an event is made by the stats SDK started from the Application.
 */
public class EventSenderBase {

    protected static AnalyticsEvent newEvent(String name) {
        return StatController.getInstance().newEvent(name);
    }
}
