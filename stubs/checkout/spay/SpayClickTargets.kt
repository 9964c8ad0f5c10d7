// Stand-ins for the bank pay SDK's screens, view models and events that the app's merged click
// listeners reach (checkout.spay), which can't be had: only the members those listeners call.
// Billing is not rebuilt, so the actions and events they take start nothing.
package checkout.spay

import android.widget.TextView
import androidx.lifecycle.ViewModel

// The screens whose buttons the merged listeners serve: each is one of the SDK's screens, whose
// Z0() gives its view model.
typealias F1_2 = BaseFragment2<*, *>
typealias V4 = BaseFragment2<*, *>
typealias U6 = BaseFragment2<*, *>
typealias V9 = BaseFragment2<*, *>
typealias qa = BaseFragment2<*, *>
typealias jb = BaseFragment2<*, *>
typealias vc = BaseFragment2<*, *>
typealias Bc = BaseFragment2<*, *>
typealias ld = BaseFragment2<*, *>

/** Takes the events a screen posts; the SDK flow that would handle them is not rebuilt. */
class O2_2 {
    fun b(event: Any) = Unit
}

/** A view model whose screen posts events into [d]. */
open class Nd : ViewModel() {
    @JvmField
    val d: Any = O2_2()
}

class lb : Nd()
class p3_2 : Nd()
class A7 : Nd()
class Ge : Nd()

/** The event a screen's button posts. */
class K3 private constructor() {
    companion object {
        @JvmField
        val a = K3()
    }
}

/** Actions handed to the view models below. */
class G0_2 private constructor() {
    companion object {
        @JvmField
        val c = G0_2()
    }
}

class y6 private constructor() {
    companion object {
        @JvmField
        val a = y6()
    }
}

class de_2 : ViewModel() {
    fun h(action: npi.spay.a_2) = Unit
}

class f8 : ViewModel() {
    fun h(action: npi.spay.a_2) = Unit
}

class B3_2 : ViewModel() {
    fun g(action: G0_2) = Unit
}

class i2_2 : ViewModel() {
    fun g(action: y6) = Unit
}

open class Ha : ViewModel() {
    fun g(action: y6) = Unit
}

/** A list item of the SDK and the callback its click hands the item to. */
class U4
class V7(@JvmField val c: (U4) -> Unit)

/** A holder whose click hands a value to [c], when set. */
class nd(@JvmField var c: ((Any) -> Unit)? = null)

/** The phone-number input of the SDK's phone screen. */
class Z9(@JvmField val c: TextView)

/** What the phone screen does with a number that is not 11 digits: nothing to start unpaid. */
class Q0(val presenter: A7, val index: Int) : () -> Unit {
    override fun invoke() = Unit
}
