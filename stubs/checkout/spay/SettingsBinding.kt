// Stand-in for the view binding of the bank pay SDK's order/status screen (checkout.spay), which
// can't be had: the twelve views SettingsFragment2 binds over spay_settings, and the names the
// SDK's collectors write to them by.
package checkout.spay

import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton

class SettingsBinding(
    private val rootView: NestedScrollView,
    @JvmField val actionButton: MaterialButton,
    @JvmField val cardView: CardView,
    @JvmField val headerText: AppCompatTextView,
    @JvmField val payButton: MaterialButton,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val firstSection: SectionBinding,
    @JvmField val secondSection: SectionBinding,
    @JvmField val firstLabel: AppCompatTextView,
    @JvmField val secondLabel: AppCompatTextView,
    @JvmField val thirdLabel: AppCompatTextView,
    @JvmField val saveBankCardSwitcher: AppCompatCheckBox,
) : ViewBinding {
    override fun getRoot(): View = rootView

    /** The switch the pay-in-parts state sets. */
    val bnplSwitch: CompoundButton get() = saveBankCardSwitcher

    val graphHeader: TextView get() = headerText

    /** The total of the pay-in-parts plan. */
    val spaySlobActvTotal: TextView get() = firstLabel

    val commissionText: TextView get() = secondLabel

    /** The agreement text with its links, right above the switch. */
    val linksText: TextView get() = thirdLabel

    /** Enabled only while the switch is checked. */
    val confirmButton: Button get() = payButton
}

/** An amount in minor units as the SDK shows it. */
fun Long.formatAmount(): String = ScreenState.formatAmount(this) ?: ""
