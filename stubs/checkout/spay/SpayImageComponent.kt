// Stand-in for the bank pay SDK's component and its image part (checkout.spay), which can't be
// had: the entry point builds none, so rows load no image through it.
package checkout.spay

import android.content.Context

/** The SDK's component: gives the image part. */
class SdkComponentImpl(private val images: ImageComponent) {
    fun imageComponent(): ImageComponent = images
}

/** The context and the image loader the SDK's rows load pictures with. */
class ImageComponent(val context: Context, val imageLoader: Any)
