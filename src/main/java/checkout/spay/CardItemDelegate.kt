/*
 * Binds a CardItem into a card row. It sets the background colour, logo, date label, bonus and a
 * caption. The caption's format arguments depend on compact mode and on whether a quantity plural
 * is set. A click on the row passes the item to the dispatcher.
 */
package checkout.spay

import app.constants.CallbackDispatcher
import checkout.spay.generic.CardsAdapterDelegate

class CardItemDelegate(
        val showBonus: Boolean,
        val listener: CallbackDispatcher
) : CardsAdapterDelegate<CardItem, CardItemBinding>(CardSelectionInflater2.inflater) {

    override fun getItemId(item: CardItem): Int {
        return item.hashCode()
    }

    override fun isItemType(item: Any): Boolean {
        return item is CardItem
    }

    override fun bindItem(binding: CardItemBinding, item: CardItem) {
        val holderName = item.holderName
        val compact = item.compact
        val count = item.count
        val cardNumberShort = item.cardNumberShort
        val textRes = item.textRes
        val context = binding.logo.context
        val cardView = binding.spayRicsCvCardItem
        cardView.setCardBackgroundColor(
                cardView.resources.getColor(item.backgroundColorRes, null)
        )
        binding.logoImage.setImageResource(item.logoRes)
        binding.dateLabel.text = item.dateLabel.formatLabel(context)
        // When quantity is set, count serves as both the plural selector and its argument, and a
        // null count becomes 0. For example, a count of 5 formats the plural with 5.
        binding.countView.text = item.quantity?.let {
            val countText = context.resources.getQuantityString(it, count ?: 0, count ?: 0)
            if (compact) {
                context.getString(textRes, cardNumberShort, countText)
            } else {
                context.getString(textRes, holderName, cardNumberShort, countText)
            }
        } ?: if (compact) {
            context.getString(textRes, cardNumberShort)
        } else {
            context.getString(textRes, holderName, cardNumberShort)
        }
        binding.logo.load(item.logo)
        binding.bonus.load(item.bonusAmount ?: 0, showBonus)

        binding.clickable.isClickable = true
        binding.clickable.isFocusable = true
        binding.clickable.setOnClickListener {
            listener.onResult(item, item)
        }
    }
}
