/*
 * Binds a UserInfoItem row. It loads the avatar with Coil when an SDK component exists, then sets
 * the title and subtitle. Clicks are reported to the CardItemFactory after a debounce.
 */
package checkout.spay

import android.os.SystemClock
import checkout.spay.generic.CardsAdapterDelegate
import coil.request.ImageRequest
import spay.sdk.SPaySdkApp

class UserInfoDelegate(
        val onItemClick: CardItemFactory
) : CardsAdapterDelegate<UserInfoItem, UserInfoItemBinding>(UserInfoInflater.inflater) {

    override fun getItemId(item: UserInfoItem): Int {
        return item.hashCode()
    }

    override fun isItemType(item: Any): Boolean {
        return item is UserInfoItem
    }

    override fun bindItem(binding: UserInfoItemBinding, item: UserInfoItem) {
        val sdkComponent = SPaySdkApp.getInstance().sdkComponent
        // With no SDK component the avatar is never requested, so the image view keeps whatever it
        // already showed.
        if (sdkComponent != null) {
            // The avatar is loaded through the SDK's own image loader
            val imageLoaderProvider = (sdkComponent as SdkComponent).imageLoaderProvider()
            val request = ImageRequest.Builder(imageLoaderProvider.context)
                    .data(item.avatarUrl)
                    .target(binding.avatar)
                    .build()
            imageLoaderProvider.imageLoader.enqueue(request)
        }
        binding.title.text = item.title
        binding.subtitle.text = item.subtitle

        // The last accepted click time lives in this bind's closure, so each bind starts it again
        // at 0.
        var firstClickTime: Long = 0

        binding.spaySrihClRoot.setOnClickListener {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // Clicks within ITEM_DEBOUNCE_DELAY of the last accepted click are dropped, and
            // dropped clicks leave the timestamp unchanged.
            if (elapsedRealtime - firstClickTime < ITEM_DEBOUNCE_DELAY) {
                return@setOnClickListener
            }
            onItemClick.onResult(item, item)
            firstClickTime = elapsedRealtime
        }
    }
}
