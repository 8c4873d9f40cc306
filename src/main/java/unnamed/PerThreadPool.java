/*
 * Maps thread ids to weak references to queries that createInstance builds. acquire returns the
 * calling thread's query while it is still reachable, or builds a new one. purgeCollected drops
 * entries whose query was garbage collected. Every access to the map synchronizes on cache.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.greenrobot.greendao.AbstractDao;

/**
 * Keeps one query instance per thread and reuses it, with the initial parameter values
 * restored, while it is still reachable.
 */
abstract class PerThreadPool<T, Q extends BaseQuery<T>> {

	final AbstractDao<T, ?> dao;
	final String[] parameters;
	final String sql;
	/**
	 * Keyed by Thread.getId. Ids of finished threads may be reused, so a new thread can pick up a
	 * query left reachable by an earlier one.
	 */
	final Map<Long, WeakReference<Q>> cache;

	PerThreadPool(
			AbstractDao<T, ?> dao,
			String sql,
			String[] parameters) {
		this.dao = dao;
		this.sql = sql;
		this.parameters = parameters;
		cache = new HashMap<Long, WeakReference<Q>>();
	}

	Q acquire() {
		long threadId = Thread.currentThread().getId();
		Q query;
		synchronized (cache) {
			WeakReference<Q> queryRef = cache.get(threadId);
			query = queryRef != null ? queryRef.get() : null;
			if (query == null) {
				// Stale entries are purged only on a miss, so a hit never scans the map.
				purgeCollected();
				query = createInstance();
				cache.put(threadId, new WeakReference<>(query));
			} else {
				// Copies the initial values over the query's parameters, undoing values set by an
				// earlier use on this thread. query.parameters must be at least as long as
				// parameters.
				System.arraycopy(parameters, 0, query.parameters, 0, parameters.length);
			}
		}
		return query;
	}

	protected abstract Q createInstance();

	void purgeCollected() {
		synchronized (cache) {
			Iterator<Map.Entry<Long, WeakReference<Q>>> iter = cache.entrySet().iterator();
			while (iter.hasNext()) {
				if (iter.next().getValue().get() == null) {
					iter.remove();
				}
			}
		}
	}
}
