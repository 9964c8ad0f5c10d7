/*
 * Holds an amount as a Long paired with an optional currency string.
 */
package checkout.spay

data class BnplSum(
    val sum:Long,
    val currency:String?
)
