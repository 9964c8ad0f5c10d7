/*
 * Screen event that carries a ListProvider as its helpers screen mode.
 */
package checkout.spay

data class ReturnHelpersScreenType(
    val helpersScreenMode: ListProvider
) : ScreenEvent
