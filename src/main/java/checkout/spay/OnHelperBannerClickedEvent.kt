/*
 * An event that carries the clicked banner's data; equality and copy follow bannerData.
 */
package checkout.spay

data class OnHelperBannerClickedEvent(
    val bannerData: HelperBannerContract
) : SPayUtils()
