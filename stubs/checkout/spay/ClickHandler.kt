// Stand-in for the bank pay SDK's merged click listener of its status screen (checkout.spay),
// which can't be had: a tap on the pay button (0), the action button (1) or the card (2) goes to
// the screen's view model as a ButtonClicked event.
package checkout.spay

import android.view.View

class ClickHandler(private val fragment: SettingsFragment2, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.requireViewModel().dispatch(ButtonClicked(kind))
    }
}
