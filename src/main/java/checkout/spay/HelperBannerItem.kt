/*
 * Holds a helper banner's data; deeplink and type stay private and are read only through the
 * contract's methods.
 */
package checkout.spay

data class HelperBannerItem(
    val header: String,
    val text: String?,
    private val deeplink: String?,
    val iconUrl: String?,
    private val type: String,
) : HelperBannerContract {
    override fun deeplink(): String? = deeplink

    override fun type(): String = type
}
