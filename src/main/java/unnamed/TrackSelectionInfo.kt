/*
 * Declares access to one ExoPlayer TrackGroup, a length, and lookups by position for a format and
 * an index.
 */
package unnamed

import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.source.TrackGroup

interface TrackSelectionInfo {
    fun indexOf(i: Int): Int
    fun getFormat(i: Int): Format
    fun length(): Int
    fun getTrackGroup(): TrackGroup
}
