// Stand-in for the bank pay SDK's logger holder, which can't be had: logging is off, messages are dropped.
package logging

object LogHolder {
    @JvmStatic
    val logger: TaggedLogger = TaggedLogger()
}

class TaggedLogger {
    fun tag(tag: String) = Unit

    fun error(error: Throwable) = Unit
}
