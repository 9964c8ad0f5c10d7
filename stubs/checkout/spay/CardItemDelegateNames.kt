// The names under which the card selection row (CardItemDelegate, a twin of CardItemAdapterDelegate) reads the
// bank-pay SDK's card item and row binding, which are stand-ins (the SDK can't be had): each points at the
// member the other row reads, so both rows show a card alike.
package checkout.spay

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import spay.sdk.databinding.SpayRvItemCardSelectionBinding
import spay.sdk.view.CardLogoCompositeView
import spay.sdk.view.SpasiboBonusesButtonCompositeView

/** The card row's binding. */
typealias CardItemBinding = SpayRvItemCardSelectionBinding

internal val CardSelectionInflater2.inflater: (LayoutInflater, ViewGroup?, Boolean) -> SpayRvItemCardSelectionBinding
    get() = this

val CardItem.holderName: String? get() = cardName
val CardItem.cardNumberShort: String? get() = last4Digits
val CardItem.backgroundColorRes: Int get() = backgroundColor
val CardItem.logoRes: Int get() = backgroundLed
val CardItem.quantity: Int? get() = pluralsRes

fun BnplDateLabel?.formatLabel(context: Context): CharSequence = ScreenState.resolveText(this, context)

val SpayRvItemCardSelectionBinding.logo: CardLogoCompositeView get() = cardLogo
val SpayRvItemCardSelectionBinding.logoImage: ImageView get() = showcase
val SpayRvItemCardSelectionBinding.dateLabel: TextView get() = cardTitle
val SpayRvItemCardSelectionBinding.countView: TextView get() = cardDescription
val SpayRvItemCardSelectionBinding.bonus: SpasiboBonusesButtonCompositeView get() = bonusView
val SpayRvItemCardSelectionBinding.clickable: View get() = clickableArea

fun CardLogoCompositeView.load(url: String?) = bindLogo(url)

fun SpasiboBonusesButtonCompositeView.load(amount: Int, showAmount: Boolean) = bindBonus(amount, showAmount)
