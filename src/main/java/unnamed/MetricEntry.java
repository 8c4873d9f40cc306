/*
 * Immutable holder for a key, value, label and weight, all fixed at construction.
 */
package unnamed;

import android.support.annotation.RestrictTo;

/**
 * The annotation marks the class for use only within its own library group.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class MetricEntry {
    private final String key;
    private final String value;
    private final String label;
    /**
     * No accessor for weight exists in this class.
     */
    private final float weight;

    public MetricEntry(String key, String value, String label, float weight) {
        this.key = key;
        this.value = value;
        this.label = label;
        this.weight = weight;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }
}
