/*
 * Forwards to a delegate ErrorReporter. While delegate is null, isEnabled returns false and report
 * does nothing.
 */
package unnamed

object LogDelegate : ErrorReporter {

    private var delegate: ErrorReporter? = null

    override fun isEnabled(): Boolean {
        return delegate?.isEnabled() ?: false
    }

    override fun report(tag: String, e: Throwable) {
        delegate?.report(tag, e)
    }
}
