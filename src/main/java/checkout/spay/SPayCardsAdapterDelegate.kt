/*
 * Adapter delegate that handles only SingleHelperBannerItem entries and binds each one to a
 * single-helper banner row built by a fixed inflater. It reports which items it handles and
 * derives their ids. Binding starts an asynchronous icon load through the SDK's Coil loader,
 * copies the header and text, and sends taps on the root view to the injected factory's
 * onBannerClicked.
 */
package checkout.spay

import androidx.viewbinding.ViewBinding

import spay.sdk.SPaySdkApp

internal class SPayCardsAdapterDelegate(
    val binding: CardItemFactory
) : CardsAdapterDelegate(
    inflater = SpayRvItemSingleHelperInflater.INFLATER,
) {

    override fun isForItem(item: Any): Boolean {
        return item is SingleHelperBannerItem
    }

    /**
     * The id is the item's hashCode, so items with equal hash codes get the same id.
     */
    override fun getItemId(item: Any): Int {
        return (item as SingleHelperBannerItem).hashCode()
    }

    /**
     * Both casts assume the item already passed isForItem; any other type throws
     * ClassCastException.
     */
    override fun bindItem(viewBinding: ViewBinding, item: Any) {
        val itemBinding = viewBinding as SpayRvItemSingleHelperBinding
        val singleHelperBannerItem = item as SingleHelperBannerItem

        // Load the banner icon through the SDK's image loader
        val sdkComponent = SPaySdkApp.instance.sdkComponent
        // Without an SDK component no image request is made, and the icon view keeps whatever
        // image it already had.
        if (sdkComponent != null) {
            val imageComponent = (sdkComponent as SdkComponentImpl).imageComponent()
            val requestBuilder = coil.request.ImageRequest.Builder(imageComponent.context)
            requestBuilder.data(singleHelperBannerItem.iconUrl)
            requestBuilder.target(itemBinding.icon)
            val request: coil.request.ImageRequest = requestBuilder.build()
            (imageComponent.imageLoader as coil.ImageLoader).enqueue(request)
        }

        itemBinding.header.text = singleHelperBannerItem.header
        itemBinding.text.text = singleHelperBannerItem.text

        itemBinding.spaySrishClRoot.setOnClickListener {
            binding.onBannerClicked(singleHelperBannerItem)
        }
    }
}
