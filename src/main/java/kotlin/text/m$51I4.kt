package kotlin.text

import unnamed.IndexRange
import unnamed.TwoArgCallback

/**
 * Sequence of the index ranges of [input] that lie between the matches reported by [getNextMatch].
 */
internal class `m$51I4`(
    internal val input: CharSequence,
    internal val `n_m$1J`: Int,
    internal val `$b$_s3`: Int,
    internal val getNextMatch: TwoArgCallback<CharSequence, Int, Pair<Int, Int>?>
) : Sequence<IndexRange> {
    /**
     * Each call builds a fresh iterator from the start state, so the sequence can be iterated more
     * than once.
     */
    override fun iterator(): Iterator<IndexRange> = `r$Bm3l`(this)
}
