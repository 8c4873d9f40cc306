/*
 * Null-tolerant comparison helper that orders null before any non-null value.
 */
package unnamed;

class ComparableUtils {

    /**
     * 比较两个可能为null的值，null视为更小。
     * 若center、value同时为null，也返回0。
     * @return 负数：更小，0：相等，正数：更大
     */
    public static final <T extends Comparable<?>> int compareNullable(T value, T center) {
        // The reference check runs first, so two nulls or the same object return 0 without calling
        // compareTo.
        if (value == center) {
            return 0;
        }
        if (value == null) {
            return -1;
        } else if (center == null) {
            return 1;
        } else {
            return ((Comparable) value).compareTo(center);
        }
    }

}
