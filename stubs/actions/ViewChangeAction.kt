// Stand-in for the payment SDK's screen-state change (actions.ViewChangeAction), which can't be
// had: the SDK's drawing of each state can't be had, so the state is handed to the screen if it
// renders states.
package actions

import checkout.spay.SpayRenderer

@Suppress("UNUSED_PARAMETER")
class ViewChangeAction(private val kind: Int, private val state: Any?, private val screen: Any?) : () -> Unit {
    override fun invoke() {
        (screen as? SpayRenderer)?.render(state)
    }
}
