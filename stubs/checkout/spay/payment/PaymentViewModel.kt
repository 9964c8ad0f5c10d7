// A stand-in for the view model of the bank pay SDK's payment screen (PaymentFragment), which no
// file holds and which can't be had; the tree's checkout.spay.PaymentViewModel is the payment
// sheet's. Only what the screen reads: its lists stay empty, it sets no client data and sends no
// link or effect.
package checkout.spay.payment

import androidx.lifecycle.ViewModel
import checkout.spay.ActionProcessor
import checkout.spay.ScreenEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow

class PaymentViewModel : ViewModel(), ActionProcessor {
    // What the screen's collectors take (HelpersBinder): the client data (none until the SDK sets
    // one), the helper rows, a one-shot link to open, and the hints.
    val cardsState = MutableSharedFlow<Any?>(replay = 1)
    val userInfoState = MutableStateFlow<Any?>(emptyList<Any>())
    val bonusState = MutableSharedFlow<Any?>()
    val methodsState = MutableStateFlow<Any?>(emptyList<Any>())
    val effects: Flow<Any?> = emptyFlow()

    // The BNPL web view use case and the card issuer sign-in state (ImageLoadCoroutine).
    val webViewUseCase = checkout.spay.SpayUseCase()
    val authState = checkout.spay.ScreenStateStore()

    /** The last lifecycle mark the screen sent (START or STOP). */
    var screenEvent: ScreenEvent? = null

    fun onEvent(event: ScreenEvent) {
        screenEvent = event
    }

    /** A click the screen's handlers send; it is taken as the screen's action. */
    fun handleAction(action: Any) = processAction(action)

    /** A row or button action of the screen; the SDK's handling can't be had. */
    override fun processAction(action: Any) = Unit
}
