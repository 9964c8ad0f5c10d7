// Stand-in for the fingerprint SDK's failure, log-event and hidden-string types, which no registry serves.
// Only what app/device/ServiceHolder.kt calls. Encoded decodes nothing: the hidden strings stay hidden.
package sdk

open class SdkFailure(message: String?) : Exception(message)

class SevereFailure(message: String?) : SdkFailure(message)

class BridgeFailure(message: String?) : SdkFailure(message)

class LogEvent(
    @JvmField val severity: Int,
    @JvmField val type: Int,
    @JvmField val time: Long,
    @JvmField val token: String,
)

object Encoded {
    @JvmStatic
    fun decode(data: ByteArray): String = "<hidden:${data.size}>"
}
