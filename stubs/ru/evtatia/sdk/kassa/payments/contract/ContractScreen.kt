/*
 * Stand-in for the payment SDK's payment form screen and the actions its buttons send (the SDK
 * can't be had). Billing is not rebuilt: the screen's view model keeps its empty state and takes
 * every action without starting a payment.
 */
package ru.evtatia.sdk.kassa.payments.contract

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import ru.evtatia.sdk.kassa.payments.model.e_2
import ru.evtatia.sdk.kassa.payments.model.i_2
import ru.evtatia.sdk.march.FeatureViewModel
import ru.evtatia.sdk.march.Out

/** The chosen option is to be paid with. */
class I_2(val a: i_2, val b: Any?)

/** The option's confirmation was given. */
class F_2(val a: e_2)

class l_2 : Fragment() {
    val f: Lazy<FeatureViewModel> = viewModels<FeatureViewModel> {
        viewModelFactory {
            initializer { FeatureViewModel("PaymentContract", { Out(null) }, { { state, _ -> Out(state) } }) }
        }
    }

    /** The form's input layout and action view; set while the view exists. */
    var inputBinding: ContractInputBinding? = null

    /** The screen's binding; read only while its view exists. */
    fun Y0(): ContractInputBinding = inputBinding ?: throw IllegalStateException("no binding")

    /** The screen the form asks for; navigation can't be had, so it is kept. */
    var next: Any? = null
        private set

    fun Z0(screen: Any) {
        next = screen
    }
}

/** The form's binding: the input layout l and the action view k. */
class ContractInputBinding(
    @JvmField val l: com.google.android.material.textfield.TextInputLayout,
    @JvmField val k: android.view.View,
) {
    /** The screen's root container, where its views change. */
    @JvmField
    var n: android.view.ViewGroup? = null
}
