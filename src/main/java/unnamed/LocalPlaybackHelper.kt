package unnamed

import java.io.File

/**
 * Hands the video player the path to play for a cached file: the file itself while it exists.
 */
class LocalPlaybackHelper {
    private var current: String = ""

    fun resolve(path: String): String {
        current = if (File(path).exists()) path else ""
        return current
    }

    fun reset() {
        current = ""
    }

    fun release() {
        current = ""
    }
}
