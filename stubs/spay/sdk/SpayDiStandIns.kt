// Stand-in for the bank pay SDK's global session state (spay.sdk), which can't be had: only the
// members the SDK's files call.
package spay.sdk

/** The SDK's session and its registry of repositories. */
object SdkState {
    val registry = Registry()
    var session: Any? = null

    class Registry {
        val repositories = mutableMapOf<Any, Any?>()

        fun reset() = repositories.clear()
    }
}
