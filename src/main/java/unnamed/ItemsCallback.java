package unnamed;

import java.util.List;

/**
 * Result of an upload: the batch went through, or failed with a message.
 */
public interface ItemsCallback {
    void onItemsReady(List<StatEvent> events);

    void onItemsReadyWithKey(List<StatEvent> events, String msg);
}
