/*
 * Mutable pair of two values of one type, set together through set; equality and hash code follow
 * both elements, and nulls are allowed.
 */
package unnamed;

import android.support.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class SafePair<T> {
    T first;
    T second;

    public void set(T first, T second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SafePair)) {
            return false;
        }
        SafePair pair = (SafePair) o;
        // objectsEqual treats two nulls as equal, and a SafePair of any type argument can match.
        return objectsEqual(pair.first, this.first) && objectsEqual(pair.second, this.second);
    }

    private static boolean objectsEqual(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    @Override
    public int hashCode() {
        int i = 0;
        int hashCode = this.first == null ? 0 : this.first.hashCode();
        if (this.second != null) {
            i = this.second.hashCode();
        }
        // XOR of the element hashes with null counted as 0, so swapped elements give the same
        // hash.
        return hashCode ^ i;
    }

    @Override
    public String toString() {
        return "Pair{" + this.first + " " + this.second + "}";
    }
}
