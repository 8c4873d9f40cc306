package kotlin.text

import java.util.regex.Matcher
import unnamed.IndexRange

internal class mq8X(
    private val matcher: Matcher,
    private val input: CharSequence
) : s45737 {

    private val `X$m$`: rl4bbm = _Xtl_(this)

    private val `$b$_s3`: java.util.regex.MatchResult
        get() = matcher

    override fun `X$m$`(): IndexRange {
        return _14_37.`X$m$`(`$b$_s3`)
    }

    override fun `n_m$1J`(): s45737? {
        // an empty match moves the search one position on
        val nextIndex = `$b$_s3`.end() + if (`$b$_s3`.end() == `$b$_s3`.start()) 1 else 0
        return if (nextIndex <= input.length) _14_37.`X$m$`(matcher.pattern().matcher(input), nextIndex, input) else null
    }
}
