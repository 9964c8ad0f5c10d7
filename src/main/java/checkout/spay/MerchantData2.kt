/*
 * Pairs a name held as DateText with an optional logo string.
 */
package checkout.spay

data class MerchantData2(
    val name: DateText,
    val logo: String?,
)
