package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 当前大小上限的 LruCache系列
 *
 * @param <T> 存储元素
 * @param <Y> 存储元素
 */
public class SizeLimitedLruCache<T, Y> {
    private final LinkedHashMap<T, Y> map = new LinkedHashMap<>(100, 0.75f, true);

    private final int maxSize;

    private int size = 0;
    private int trimSize;

    /**
     * @param size 缓存零件的最大尺寸
     */
    public SizeLimitedLruCache(int size) {
        this.maxSize = size;
        this.trimSize = size;
    }

    public int getSize() {
        return size;
    }

        public Y get(T key) {
                return map.get(key);
        }

        public Y put(T key, Y item) {
        if (sizeOf(item) >= trimSize) {
            onItemEvicted(key, item);
            return null;
        }
        final Y result = map.put(key, item);
        if (item != null) {
            size += sizeOf(item);
        }
        if (result != null) {
                        size -= sizeOf(result);
        }
        trimToLimit();

        return result;
    }

        public Y remove(T key) {
                Y value = map.remove(key);
        if (value != null) {
                        size -= sizeOf(value);
                }
                return value;
        }

    public void evictAll() {
        trimToSize(0);
    }

    /**
     * clear the cache to {@code trimSize}
     *
     * @param trimSize the maximum sum of sizeOf() of the objects in this cache.
     */
    protected void trimToSize(int trimSize) {
        while (size > trimSize) {
            Map.Entry<T, Y> toRemove = map.entrySet().iterator().next();
            Y value = toRemove.getValue();
            size -= sizeOf(value);
            T key = toRemove.getKey();
            map.remove(key);
            onItemEvicted(key, value);
        }
    }

    /**
     * 清除缓存，让它的大小 &LTE；TRIM大小
     */
    private void trimToLimit() {
        trimToSize(this.trimSize);
    }

    protected int sizeOf(Y item) {
        return 1;
    }

    /**
     * key 退出的通知，值正被删除，这种更新或逐步清除
     *
     * @param key     The key which lead to keep the evicted value
     * @param oldItem The evicted value
     */
    protected void onItemEvicted(T key, Y oldItem) {

    }

}
