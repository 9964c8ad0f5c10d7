/*
 * Holds an on flag, true by default, and an optional amount, null by default.
 */
package checkout.spay

data class WithdrawBonuses(
        val isOn: Boolean = true,
        val amount: Int? = null
)
