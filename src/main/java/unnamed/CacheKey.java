/*
 * Immutable key built from a priority and two flags. Equality and hashing both cover all three
 * fields, so equal combinations find the same entry in hash-based collections.
 */
package unnamed;

import com.google.android.gms.common.internal.Objects;

public final class CacheKey {
    private final int priority;
    private final boolean isEnabled;
    private final boolean isVisible;

    CacheKey(int priority, boolean isEnabled, boolean visible) {
        this.priority = priority;
        this.isEnabled = isEnabled;
        this.isVisible = visible;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CacheKey)) {
            return false;
        }
        CacheKey cacheKey = (CacheKey) obj;
        // All three fields must match, and hashCode hashes the same three, so equal keys always
        // have equal hashes.
        return cacheKey.priority == priority &&
                cacheKey.isVisible == isVisible &&
                cacheKey.isEnabled == isEnabled;
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(priority, isVisible, isEnabled);
    }
}
