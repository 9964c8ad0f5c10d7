/*
 * Binds `CardItem` entries of a card-selection list into inflated `SpayRvItemCardSelectionBinding`
 * rows. The adapter picks this delegate through `isForItem`, gets a row id from `getItemId`, then
 * calls `bindItem` to fill the row. `bindItem` sets the background colour and image, the title, a
 * formatted description, the logo, the bonus view and a click animation. The `showBonusAmount`
 * flag given at construction is passed to the bonus view on every bind.
 */
package checkout.spay

import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.viewbinding.ViewBinding
import spay.sdk.databinding.SpayRvItemCardSelectionBinding

internal class CardItemAdapterDelegate(private val showBonusAmount: Boolean) :
    CardsAdapterDelegate(SpayRvItemCardSelectionBinding::inflate) {

    override fun isForItem(item: Any): Boolean {
        return item is CardItem
    }

    override fun getItemId(item: Any): Int {
        // Two items with the same hashCode get the same row id.
        return (item as CardItem).hashCode()
    }

    override fun bindItem(viewBinding: ViewBinding, item: Any) {
        val binding = viewBinding as SpayRvItemCardSelectionBinding
        val cardItem = item as CardItem

        val cardName = cardItem.cardName
        val hideCardName = cardItem.hideCardName
        val pluralsCount = cardItem.pluralsCount
        val last4Digits = cardItem.last4Digits
        val descriptionTemplate = cardItem.descriptionTemplate

        val cardLogo = binding.cardLogo
        val context = cardLogo.context

        val extraBonusIconColor = ContextCompat.getColor(context, R.color.extra_bonus_icon_color)

        val extraBonusIconAnimation = AnimationUtils.loadAnimation(context, R.anim.ripple_animation)

        val cardView = binding.spayRicsCvCardItem
        cardView.setCardBackgroundColor(
            ResourcesCompat.getColor(cardView.resources, cardItem.backgroundColor, null)
        )
        binding.showcase.setImageResource(cardItem.backgroundLed)

        val cardTitle = binding.cardTitle
        cardTitle.text = ScreenState.resolveText(cardItem.dateLabel, context)
        cardTitle.setTextColor(extraBonusIconColor)

        val cardDescription = binding.cardDescription
        val pluralsRes = cardItem.pluralsRes
        // Chooses one of four argument shapes for the same template: a `pluralsRes` appends a
        // quantity string, and `hideCardName` drops `cardName`. For example, with `pluralsRes`
        // set, `pluralsCount` 3 and `hideCardName` true, this calls `getString(template,
        // last4Digits, quantityString)`.
        val descriptionText =
            if (pluralsRes != null) {
                // A null count is treated as 0. The count is passed twice: once to pick the plural
                // form and once as its format argument.
                val count = pluralsCount ?: 0
                val quantityString =
                    context.resources.getQuantityString(pluralsRes.toInt(), count, count)
                if (hideCardName) {
                    context.getString(descriptionTemplate, last4Digits, quantityString)
                } else {
                    context.getString(descriptionTemplate, cardName, last4Digits, quantityString)
                }
            } else {
                if (hideCardName) {
                    context.getString(descriptionTemplate, last4Digits)
                } else {
                    context.getString(descriptionTemplate, cardName, last4Digits)
                }
            }
        cardDescription.text = descriptionText
        cardDescription.setTextColor(extraBonusIconColor)

        cardLogo.bindLogo(cardItem.logo)
        // The logo is dimmed to 30% opacity on every bind.
        cardLogo.alpha = 0.3f

        // A null bonus amount is shown as 0.
        binding.bonusView.bindBonus(cardItem.bonusAmount ?: 0, showBonusAmount)

        val clickableArea = binding.clickableArea
        // The click listener only plays the ripple animation on the clickable area; no selection
        // callback is set here.
        clickableArea.setOnClickListener { clickableArea.startAnimation(extraBonusIconAnimation) }
    }
}
