/*
 * Callbacks notified when an analytics event item is added or removed.
 */
package unnamed;

public interface ItemListener {
    void onItemAdded(AnalyticsEvent item);

    void onItemRemoved(AnalyticsEvent item);
}
