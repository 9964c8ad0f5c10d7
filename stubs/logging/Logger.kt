// Stand-in for the bank pay SDK's tagged logger, which can't be had: logging is off, messages are dropped.
package logging

class Logger {
    fun tag(tag: String) = Unit

    fun log(message: String) = Unit

    companion object {
        @JvmStatic
        val instance = Logger()
    }
}
