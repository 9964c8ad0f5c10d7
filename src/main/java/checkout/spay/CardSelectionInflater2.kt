/*
 * Wraps the generated card-selection item binding's inflate call as a three-argument function
 * object, so it can be passed wherever such an inflater function is expected.
 */
package checkout.spay

import android.view.LayoutInflater
import android.view.ViewGroup
import spay.sdk.databinding.SpayRvItemCardSelectionBinding

internal object CardSelectionInflater2 : (LayoutInflater, ViewGroup?, Boolean) -> SpayRvItemCardSelectionBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): SpayRvItemCardSelectionBinding {
        return SpayRvItemCardSelectionBinding.inflate(inflater, parent, attachToParent)
    }
}
