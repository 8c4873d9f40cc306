@file:JvmName("MissingResourceChecker")

package unnamed

import com.google.android.exoplayer2.upstream.HttpDataSource

/**
 * Returns true when the provided exception represents an HTTP 404 (Not Found)
 * or HTTP 410 (Gone) response while trying to load a remote resource.
 */
fun isNotFoundOrGone(error: Exception?): Boolean {
    // A null error and every other exception type return false.
    if (error is HttpDataSource.InvalidResponseCodeException) {
        return error.responseCode == 404 || error.responseCode == 410
    }
    return false
}
