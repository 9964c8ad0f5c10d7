// Stand-in for the view binding of the bank pay SDK's order/status screen (checkout.spay), which
// can't be had with its layout: the root and the views the SDK writes to.
package checkout.spay

import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class SettingsBinding(
    private val rootView: View,
    @JvmField val bnplSwitch: CompoundButton,
    @JvmField val graphHeader: TextView,
    @JvmField val spaySlobActvTotal: TextView,
    @JvmField val confirmButton: Button,
    @JvmField val linksText: TextView,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val commissionText: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}

/** An amount in minor units as the SDK shows it. */
fun Long.formatAmount(): String = ScreenState.formatAmount(this) ?: ""
