/*
 * Holds one helper banner's data, and its HelperBannerContract accessors return the matching
 * properties.
 */
package checkout.spay

data class SingleHelperBannerItem(
    val header: String,
    val text: String?,
    val deeplink: String?,
    val iconUrl: String?,
    val type: String,
) : HelperBannerContract {

    override fun type(): String {
        return type
    }

    override fun deeplink(): String? {
        return deeplink
    }
}
