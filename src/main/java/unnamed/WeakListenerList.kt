/*
 * Holds download listeners through weak references, so a registered listener can still be garbage
 * collected.
 */
package unnamed

import java.lang.ref.WeakReference
import java.util.LinkedList

class WeakListenerList {
    private val listeners = LinkedList<WeakReference<DownloadListener>>()

    fun removeListener(listener: DownloadListener) {
        val it = listeners.iterator()
        while (it.hasNext()) {
            val ref = it.next().get()
            // References are compared by identity, so every copy of the listener is removed, along
            // with any cleared references, in the same pass.
            if (ref === null || ref === listener) {
                it.remove()
            }
        }
    }
}
