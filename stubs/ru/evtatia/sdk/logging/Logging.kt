/*
 * Stand-in for the SDK's logging package (not available): a log line to write on demand, and the
 * switch that allows writing it (off unless the host turns it on).
 */
package ru.evtatia.sdk.logging

import android.util.Log

object LogSettings {
    @JvmStatic
    var isEnabled: Boolean = false
}

/** Writes [message] (and [throwable]) under [tag]; [level] 0 is an error, anything else debug. */
class LogMessageAction(
    private val level: Int,
    private val tag: String,
    private val message: String,
    private val throwable: Throwable?,
) : () -> Unit {
    override fun invoke() {
        if (level == 0) Log.e(tag, message, throwable) else Log.d(tag, message, throwable)
    }
}
