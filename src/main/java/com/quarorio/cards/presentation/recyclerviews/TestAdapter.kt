/*
 * Shows answer cards from an AsyncListDiffer, so getItem and getItemCount both read the differ's
 * current list, and new lists are submitted through it. Each bind colours a card from its
 * highlighted and correct flags and the adapter-wide selectionEnabled mode, then sends taps to the
 * presenter or to a no-op. The nested callback matches items by text and reports a change when
 * either flag differs.
 */
package com.quarorio.cards.presentation.recyclerviews

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import com.quarorio.cards.presentation.model.AnswerUi
import com.quarorio.cards.presentation.presenters.TestPresenter
import ru.evtatia.sdk.auth.R

/**
 * When selectionEnabled is false, the chosen card is white and the others grey, and clicks go to
 * presenter.chooseAnswer. When it is true, clicks do nothing and highlighted and correct items get their
 * own colours.
 */
class TestAdapter(val presenter: TestPresenter?) :
    androidx.recyclerview.widget.RecyclerView.Adapter<TestAdapter.TestViewHolder>() {

    /**
     * Diffs are computed off the main thread, and until one finishes, currentList still holds the
     * previous list.
     */
    val differ = AsyncListDiffer(this, DiffUtilCallback.instance)

    /**
     * Assigning it rebinds nothing, so cards already on screen keep their colour and click
     * behaviour until they are bound again.
     */
    var selectionEnabled: Boolean = false

    fun getItem(position: Int): AnswerUi {
        return differ.currentList[position]
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    override fun onBindViewHolder(holder: TestViewHolder, position: Int) {
        val viewHolder = holder
        val cardView = viewHolder.cardView
        val textView = viewHolder.textView
        textView?.text = getItem(position).text
        if (!selectionEnabled) {
            cardView?.setCardBackgroundColor(viewHolder.itemView.resources.getColor(if (getItem(position).highlighted) R.color.white else com.quarorio.cards.R.color.disabled_component, viewHolder.itemView.context.theme))
            cardView?.setOnClickListener {
                // The item is read when the card is tapped and sent with the position the card was
                // bound at.
                presenter?.chooseAnswer(getItem(position), position)
            }
        } else {
            // Replaces any chooseAnswer listener that a recycled card kept from an earlier bind.
            cardView?.setOnClickListener { }
            // Highlighted wins over correct. An item that is neither gets the disabled colour.
            if (getItem(position).highlighted) {
                cardView?.setCardBackgroundColor(viewHolder.itemView.resources.getColor(com.quarorio.cards.R.color.selected_component, viewHolder.itemView.context.theme))
            } else if (getItem(position).correct) {
                cardView?.setCardBackgroundColor(viewHolder.itemView.resources.getColor(com.quarorio.cards.R.color.correct_component, viewHolder.itemView.context.theme))
            } else {
                cardView?.setCardBackgroundColor(viewHolder.itemView.resources.getColor(com.quarorio.cards.R.color.disabled_component, viewHolder.itemView.context.theme))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TestViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(com.quarorio.cards.R.layout.item_test, parent, false)
        val viewHolder = TestViewHolder(view)
        // Each view is looked up once per holder. A missing id leaves the field null, and the safe
        // calls in onBindViewHolder then skip it.
        viewHolder.cardView = view.findViewById(com.quarorio.cards.R.id.cardView)
        viewHolder.textView = view.findViewById(com.quarorio.cards.R.id.textView)
        return viewHolder
    }

    class TestViewHolder(view: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(view) {
        var cardView: CardView? = null
        var textView: TextView? = null
    }

    class DiffUtilCallback private constructor() : DiffUtil.ItemCallback<AnswerUi>() {

        companion object {
            /**
             * The callback holds no state, so one shared instance serves every adapter.
             */
            val instance = DiffUtilCallback()
        }

        /**
         * Two items' contents count as the same when their correct and highlighted flags are equal.
         */
        override fun areContentsTheSame(oldItem: AnswerUi, newItem: AnswerUi): Boolean {
            return oldItem.correct == newItem.correct && oldItem.highlighted == newItem.highlighted
        }

        override fun areItemsTheSame(oldItem: AnswerUi, newItem: AnswerUi): Boolean {
            // TextUtils.equals counts two nulls as equal. For example, an old "Yes" that is not
            // highlighted and a new "Yes" that is highlighted match as one item with changed
            // contents, so the row is rebound rather than removed and reinserted.
            return TextUtils.equals(oldItem.text, newItem.text)
        }
    }
}
