/*
 * Enables the confirm button only while the switch is checked, and sends every change to the
 * settings view model as CheckedChanged.
 */
package checkout.spay

import android.widget.CompoundButton

internal class SwitchCheckListener(
    private val paymentFields: SettingsBinding,
    private val fragment: SettingsFragment2
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton?, checked: Boolean) {
        paymentFields.confirmButton.isEnabled = checked
        (fragment.requireViewModel() as SettingsViewModel).dispatch(CheckedChanged(checked))
    }
}
