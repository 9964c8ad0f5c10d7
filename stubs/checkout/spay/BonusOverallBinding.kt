// Stand-in for a view binding of the bank pay SDK (checkout.spay.BonusOverallBinding), which can't
// be had: the bonus screen's views (layout spay_bonus_overall) that the screen keeps.
package checkout.spay

import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import spay.sdk.view.SpayBonusOverallCompositeView

class BonusOverallBinding(
    private val rootView: ConstraintLayout,
    @JvmField val titleText: AppCompatTextView,
    @JvmField val subtitleText: AppCompatTextView,
    @JvmField val amountText: AppCompatTextView,
    @JvmField val bonusView: SpayBonusOverallCompositeView,
    @JvmField val cardView: CardView,
) : ViewBinding {
    /** The offer use case the screen hands the offer's links to. */
    val offerUseCase = checkout.spay.OfferUseCase()

    override fun getRoot(): ConstraintLayout = rootView
}
