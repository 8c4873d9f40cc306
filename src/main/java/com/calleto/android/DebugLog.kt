/*
 * Every public logging function here goes through write, which returns at once unless isEnabled is
 * set, then builds the text and prints it at the chosen priority. The many names only choose among
 * Log.DEBUG, INFO, WARN and ERROR.
 */
package com.calleto.android

import android.util.Log

/**
 * Debug-gated wrapper around android.util.Log. The messages are joined with spaces; a Throwable
 * given as the last message is logged with its stack trace.
 */
object DebugLog {

    /** Set by MainApp from the application's debuggable flag. */
    @JvmStatic
    var isEnabled: Boolean = false

    @JvmStatic
    fun isDebug(): Boolean = isEnabled

    @JvmStatic
    fun isDebugEnabled(): Boolean = isEnabled

    /**
     * Throwables anywhere in msgs are skipped, not only the last one, and a null message is
     * appended as "null"; e.g. ("a", 3, ex) gives "a 3".
     */
    private fun join(msgs: Array<out Any?>): String {
        val sb = StringBuilder()
        for (m in msgs) {
            if (m is Throwable) continue
            if (sb.isNotEmpty()) sb.append(' ')
            sb.append(m)
        }
        return sb.toString()
    }

    /**
     * Only a Throwable in the last position counts as the cause; one earlier in the list is left
     * out of the text and its trace is not printed.
     */
    private fun cause(msgs: Array<out Any?>): Throwable? = msgs.lastOrNull() as? Throwable

    private fun write(priority: Int, tag: String?, msgs: Array<out Any?>) {
        if (!isEnabled) return
        val t = cause(msgs)
        // The stack trace follows the message on the next lines, so a single Log.println call
        // carries both.
        val text = if (t == null) join(msgs) else join(msgs) + '\n' + Log.getStackTraceString(t)
        // A null tag falls back to "DebugLog".
        Log.println(priority, tag ?: "DebugLog", text)
    }

    @JvmStatic fun log(tag: String?, vararg msgs: Any?) = write(Log.DEBUG, tag, msgs)
    @JvmStatic fun d(tag: String?, vararg msgs: Any?) = write(Log.DEBUG, tag, msgs)
    @JvmStatic fun debug(tag: String?, vararg msgs: Any?) = write(Log.DEBUG, tag, msgs)
    @JvmStatic fun logDebug(tag: String?, vararg msgs: Any?) = write(Log.DEBUG, tag, msgs)
    @JvmStatic fun debugLog(tag: String?, vararg msgs: Any?) = write(Log.DEBUG, tag, msgs)
    @JvmStatic fun i(tag: String?, vararg msgs: Any?) = write(Log.INFO, tag, msgs)
    @JvmStatic fun info(tag: String?, vararg msgs: Any?) = write(Log.INFO, tag, msgs)
    @JvmStatic fun logInfo(tag: String?, vararg msgs: Any?) = write(Log.INFO, tag, msgs)
    @JvmStatic fun warn(tag: String?, vararg msgs: Any?) = write(Log.WARN, tag, msgs)
    @JvmStatic fun logWarn(tag: String?, vararg msgs: Any?) = write(Log.WARN, tag, msgs)
    @JvmStatic fun logWarning(tag: String?, vararg msgs: Any?) = write(Log.WARN, tag, msgs)
    @JvmStatic fun e(tag: String?, vararg msgs: Any?) = write(Log.ERROR, tag, msgs)
    @JvmStatic fun error(tag: String?, vararg msgs: Any?) = write(Log.ERROR, tag, msgs)
    @JvmStatic fun errorDetail(tag: String?, vararg msgs: Any?) = write(Log.ERROR, tag, msgs)
    @JvmStatic fun logError(tag: String?, vararg msgs: Any?) = write(Log.ERROR, tag, msgs)
}
