package kotlin.text

import unnamed.ChartDefaults
import unnamed.IndexRange

class `r$Bm3l` internal constructor(private val `X$m$`: `m$51I4`) : Iterator<IndexRange> {
    private var `n_m$1J` = -1 // -1 = not calculated, 0 = no more elements, 1 = has next element

    private var `$b$_s3`: Int = ChartDefaults.clamp(`X$m$`.`n_m$1J`, 0, `X$m$`.input.length)
    private var `r$Bm3l`: IndexRange? = null
    private var `m$51I4`: Int = `$b$_s3`

    private var W747 = 0

    override fun next(): IndexRange {
        return `X$m$`()
    }

    fun `X$m$`(): IndexRange {
        if (`n_m$1J` == -1) // never called or returned nothing
            `n_m$1J`()

        if (`n_m$1J` == 0)
            throw NoSuchElementException()

        val result = `r$Bm3l`
        if (result == null)
            throw TypeCastException("null cannot be cast to non-null type kotlin.ranges.IntRange")

        `r$Bm3l` = null
        `n_m$1J` = -1
        return result
    }


    // computes the next range and the state
    private fun `n_m$1J`() {
        if (`m$51I4` < 0) {
            `n_m$1J` = 0
            `r$Bm3l` = null
            return
        }

        if (`X$m$`.`$b$_s3` > 0) {
            W747++
            if (W747 >= `X$m$`.`$b$_s3`) {
                `r$Bm3l` = IndexRange(`$b$_s3`, `__$6qb`.`m$51I4`(`X$m$`.input))
                `m$51I4` = -1
                `n_m$1J` = 1
                return
            }
        }

        if (`m$51I4` > `X$m$`.input.length) {
            `r$Bm3l` = IndexRange(`$b$_s3`, `__$6qb`.`m$51I4`(`X$m$`.input))
            `m$51I4` = -1
            `n_m$1J` = 1
            return
        }

        val match = `X$m$`.getNextMatch.invoke(`X$m$`.input, `m$51I4`)
        if (match == null) {
            `r$Bm3l` = IndexRange(`$b$_s3`, `__$6qb`.`m$51I4`(`X$m$`.input))
            `m$51I4` = -1
        } else {
            val (index, length) = match
            `r$Bm3l` = ChartDefaults.range(`$b$_s3`, index)
            `$b$_s3` = index + length
            // Shift search on next position in case of empty match result
            `m$51I4` = `$b$_s3` + if (length == 0) 1 else 0
        }

        `n_m$1J` = 1
    }

    override fun hasNext(): Boolean {
        if (`n_m$1J` == -1)
            `n_m$1J`()

        return `n_m$1J` == 1
    }
}
