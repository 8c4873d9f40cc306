package unnamed;

/**
 * A listener kept in a WeakListenerList.
 */
public interface DownloadListener {
}
