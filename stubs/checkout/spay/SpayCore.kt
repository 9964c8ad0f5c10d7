// Stand-ins for the bank pay SDK's core contracts (checkout.spay), which can't be had: only the
// members the SDK's files call.
package checkout.spay

import android.content.SharedPreferences
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Data of the payment in progress, shared by the SDK's screens. */
interface SPayDataContract {
    val payStrategy: StrategyHolder
    var requestCount: Int
    val sessionCleared: kotlinx.coroutines.flow.MutableStateFlow<Boolean>

    fun updateStage(stage: Int)
}

/** Sends the SDK's metrics; the metrics service can't be had. */
interface MetricFacade {
    companion object {
        /** Session of the metrics sent; none until the SDK starts one. */
        var sessionId: String? = null
        var isStarted: Boolean = false
    }
}

/** Takes the events and actions the SDK's screens dispatch. */
interface PermissionType {
    fun dispatch(event: Any)
}

/** Key-value storage of the SDK. */
interface SecurePreferences {
    fun getPreferences(): SharedPreferences?

    fun contains(key: String): Boolean = getPreferences()?.contains(key) ?: false

    fun hasKey(key: String): Boolean = contains(key)

    fun put(key: String, value: String) = putValue(key, value)

    fun putValue(key: String, value: String) {
        ScreenState.putValue(this, key, value)
    }

    fun get(key: String, defaultValue: String?): Any? = getValue(key, defaultValue)

    fun getValue(key: String, defValue: String?): Any? = ScreenState.getValue(this, key, defValue)
}

/** Keeps the SDK's session. */
interface SessionHandler {
    val context: android.content.Context

    /** The key of the encrypted token store; a failure here keeps the store closed. */
    val masterKey: Result<androidx.security.crypto.MasterKey>

    suspend fun load(): Any?

    suspend fun currentSession(): OidcSession?
}

/** The web sign-in session: its client and state. */
data class OidcSession(val clientId: String?, val state: String?)

/** Exchanges an auth code for a token; the bank's sign-in service can't be had. */
interface TokenExchanger {
    suspend fun exchange(session: OidcSession, authCode: String, tokenId: String): TokenExchangeResult?
}

data class TokenExchangeResult(val token: String?)

/** Address of the web sign-in page with its client and state. */
data class OidcUrlResult(val oidcUrl: String, val clientId: String?, val state: String?)

/** Formats the stand address. */
object UrlFormat {
    /** The address without its trailing slashes. */
    fun normalize(url: String): String = url.trimEnd('/')
}

/** A session the SDK stored. */
data class StoredSession(val sessionId: String?, val token: String?)

/** Base of the SDK's bottom sheets. */
open class SpayBottomSheetFragment : BottomSheetDialogFragment()
