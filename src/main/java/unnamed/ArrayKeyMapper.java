/*
 * An LRU cache limited by weight that releases a dropped entry's key, which must be a
 * ResourcePool.PooledResource, whenever the cache removes that entry.
 */
package unnamed;

class ArrayKeyMapper extends SizeLimitedLruCache {

    final ResourcePool pool;

    ArrayKeyMapper(ResourcePool pool, int maxRealWeight) {
        super(maxRealWeight);
        this.pool = pool;
    }

    @Override
    protected void onEntryRemoved(final Object key, final Object old) {
        // The cast throws ClassCastException if a key of any other type was stored.
        onEntryRemoved(((ResourcePool.PooledResource) key), old);
    }

    protected void onEntryRemoved(final ResourcePool.PooledResource pooledResource, Object old) {
        //release the resources of the removed resource
        pooledResource.release();
    }

}
