/*
 * A Result2 variant that carries a single PayStatus value.
 */
package checkout.spay

data class HandlePayResult(
    val payStatus: PayStatus,
) : Result2()
