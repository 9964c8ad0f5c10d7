// Stand-in for the bank pay SDK's holders that SwitchLambda's cases 0-7 work on (pending payments,
// the initialization error, the encrypted session stores, progress and input state), which can't be
// had: only the members SwitchLambda calls, holding plain state.
package checkout.spay

import android.content.Context
import androidx.security.crypto.MasterKey
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.WeakHashMap

class OrderStatus

class PendingPaymentsHolder(val pendingPayments: MutableStateFlow<OrderStatus?> = MutableStateFlow(null))

/** Thrown where the SDK config is read before the SDK was initialized. */
object NotInitializedError : IllegalStateException("SDK is not initialized")

class SessionStorage(val context: Context, val masterKey: Result<MasterKey>)

class PaymentFlags(var handled: Boolean = false)

object InitializationStage

data class InitializationState(val stage: Any?)

private class PaymentViewModelExtras {
    val flags = PaymentFlags()
    val initializeSdkState = MutableStateFlow<InitializationState?>(null)
}

private val paymentViewModelExtras = WeakHashMap<PaymentViewModel, PaymentViewModelExtras>()

private fun PaymentViewModel.extras(): PaymentViewModelExtras =
    synchronized(paymentViewModelExtras) { paymentViewModelExtras.getOrPut(this) { PaymentViewModelExtras() } }

internal val PaymentViewModel.flags: PaymentFlags get() = extras().flags

internal val PaymentViewModel.initializeSdkState: MutableStateFlow<InitializationState?> get() = extras().initializeSdkState

class ProgressHolder(val inProgress: MutableStateFlow<Boolean> = MutableStateFlow(false))

class InputState(var selected: Any? = null, var text: String = "")

object InputCleared

interface EventDispatcher {
    fun dispatch(event: Any)
}

class InputController(val latestState: InputState = InputState(), val notifier: Any? = null)
