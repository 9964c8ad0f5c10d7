/*
 * Stand-in for the payment SDK's payment option list screen (the SDK can't be had): what the
 * app's dialog listener uses to unbind a linked card. Billing is not rebuilt: the screen's view
 * model keeps its empty state and takes the request without calling the payment service.
 */
package ru.evtatia.sdk.kassa.payments.paymentOptionList

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import ru.evtatia.sdk.kassa.payments.ui.swipe.SwipeItemHelper
import ru.evtatia.sdk.march.FeatureViewModel
import ru.evtatia.sdk.march.Out

/** A linked card of the list: its option id and its card id. */
class m_2(@JvmField val d: Int, @JvmField val f: String?)

/** The request to unbind the linked card [a] (option id) / [b] (card id). */
class V_2(val a: Int, val b: String?)

class B_2 : Fragment() {
    val e: Lazy<FeatureViewModel> = viewModels<FeatureViewModel> {
        viewModelFactory {
            initializer { FeatureViewModel("PaymentOptionList", { Out(null) }, { { state, _ -> Out(state) } }) }
        }
    }

    val l: Lazy<SwipeItemHelper> = lazy { SwipeItemHelper() }

    /** What the screen shows: its settings, its loading and error views, and its binding while its view exists. */
    @JvmField
    var a_3 = ru.evtatia.sdk.kassa.payments.ui.ScreenSettings(true)
    val i: android.view.View by lazy { android.widget.ProgressBar(requireContext()) }
    val j: androidx.compose.ui.platform.ComposeView by lazy { androidx.compose.ui.platform.ComposeView(requireContext()) }
    var binding: ru.evtatia.sdk.kassa.payments.ui.ScreenContainerBinding? = null

    fun Y0(): ru.evtatia.sdk.kassa.payments.ui.ScreenContainerBinding = binding ?: throw IllegalStateException("no binding")

    /** The screen the list asks for; navigation can't be had, so it is kept. */
    var next: Any? = null
        private set

    fun a1(screen: Any, closing: Boolean) {
        next = screen
    }

    fun b1(option: Any?, now: Boolean) {
        next = option
    }
}

/** Where the list's options come from; billing is not rebuilt, so there are none. */
open class PaymentOptionSource {
    open fun paymentOptions(): List<ru.evtatia.sdk.kassa.payments.model.PaymentOption> = emptyList()
}

/** The list screen's holder: its option source. */
class PaymentOptionListHolder(val source: PaymentOptionSource = PaymentOptionSource())

/** The option chosen in the list, its details (if any) and the contract it is paid under. */
class PaymentOptionResult(val optionId: Int, val details: Any?, val contract: ru.evtatia.sdk.kassa.payments.api.PaymentContractKind)
