package unnamed

import android.os.Handler
import android.os.Looper
import android.util.SparseArray
import java.util.LinkedList

/**
 * An easy way for different Android components of the same application to communicate.
 */
object EventBus {
    /**
     * A handler used to switch to the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * A SparseArray to store all the listeners.
     */
    private val listeners = SparseArray<LinkedList<ShapeDataHolder>>(16)

    /**
     * Register a listener to the EventBus.
     */
    @Synchronized
    fun register(listener: ShapeDataHolder?) {
        if (listener == null) return
        listener.getEventTypes()?.forEach { eventId ->
            val listenerList = listeners[eventId] ?: LinkedList<ShapeDataHolder>().apply { listeners.put(eventId, this) }
            // Duplicates are skipped, so each listener gets an event once.
            if (!listenerList.contains(listener)) listenerList.add(listener)
        }
    }

    /**
     * Unregister a listener from the EventBus.
     */
    @Synchronized
    fun unregister(listener: ShapeDataHolder?) {
        // Only the listener's current event ids are visited.
        listener?.getEventTypes()?.forEach { eventId ->
            listeners[eventId]?.removeLastOccurrence(listener)
        }
    }

    /**
     * Dispatch an event to all listeners.
     */
    @Synchronized
    fun dispatchEvent(eventId: Int, vararg args: Any?) {
        // Listeners run later on the main thread, outside this lock; an id with no listeners does
        // nothing.
        listeners[eventId]?.let { listenerList ->
            listenerList.forEach { listener ->
                mainHandler.post(ArrayInvokeTask(listener, eventId, args))
            }
        }
    }
}
