/*
 * Holds whether Spasibo bonuses are enabled, with an optional bonus count.
 */
package checkout.spay

data class BonusesInfo(val isSpasiboEnabled: Boolean, val count: Int?)
