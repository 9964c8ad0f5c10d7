/*
 * Screen state carrying the HintHelperItem that the event concerns.
 */
package checkout.spay

data class OnCloseHintClickEvent (
    val item: HintHelperItem
): ScreenState()
