/*
 * Read-only view of a download's duration, error, state, position, size and buffering.
 */
package unnamed;

public interface DownloadStats {
    long getDuration();

    int getErrorCode();

    int getState();

    long getPosition();

    long getTotalBytes();

    int getBufferPercent();
}
