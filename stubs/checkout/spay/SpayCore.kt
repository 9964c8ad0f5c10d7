// Stand-ins for the bank pay SDK's core contracts (checkout.spay), which can't be had: only the
// members the SDK's files call.
package checkout.spay

import android.content.SharedPreferences
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Data of the payment in progress, shared by the SDK's screens. */
interface SPayDataContract

/** Sends the SDK's metrics; the metrics service can't be had. */
interface MetricFacade

/** Takes the events and actions the SDK's screens dispatch. */
interface PermissionType {
    fun dispatch(event: Any)
}

/** Key-value storage of the SDK. */
interface SecurePreferences {
    fun contains(key: String): Boolean
    fun put(key: String, value: String)
    fun get(key: String, defaultValue: String?): Any?
    fun getPreferences(): SharedPreferences?
}

/** Keeps the SDK's session. */
interface SessionHandler {
    suspend fun load(): Any?
}

/** A session the SDK stored. */
data class StoredSession(val sessionId: String?, val token: String?)

/** Base of the SDK's bottom sheets. */
open class SpayBottomSheetFragment : BottomSheetDialogFragment()
