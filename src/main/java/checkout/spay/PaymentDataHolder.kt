/*
 * An SPayUtils subclass that exposes its SPayDataContract as a public property.
 */
package checkout.spay

internal class PaymentDataHolder(
    val payDataContract: SPayDataContract
) : SPayUtils()
