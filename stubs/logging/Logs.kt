// Stand-in for the bank pay SDK's logger holder, which can't be had: logging is off, errors are dropped.
package logging

object Logs {
    val tree: Logger = Logger.instance
}

fun Logger.error(error: Throwable) = Unit
