// Stand-in for the bank pay SDK's logger, which can't be had: logging is off, messages are dropped.
package logging

object SPayLogger {
    @JvmStatic
    fun log(message: String) = Unit
}
