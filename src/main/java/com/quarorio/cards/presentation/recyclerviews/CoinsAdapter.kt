/*
 * Shows a history of CoinsEvent entries, one card per event, with a line of the form "price
 * coins-label action". Each bind also prepares an AlertDialog builder whose message joins the
 * event's description and a smaller italic explanation. The builder is only handed to the card's
 * click listener, so a dialog appears only if the listener shows it. Which listener is used, and
 * for two event kinds which label text is shown, depends on eventId.
 */
package com.quarorio.cards.presentation.recyclerviews

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.quarorio.cards.R
import com.quarorio.cards.domain.entities.CoinsEvent
import app.cards.click.CoinsDialogClickListener
import app.cards.click.DialogShowClickListener

class CoinsAdapter(private val events: List<CoinsEvent>) : RecyclerView.Adapter<CoinsAdapter.CoinsViewHolder>() {
    override fun getItemCount(): Int {
        return events.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoinsViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.coins_recycler_item, parent, false)
        val holder = CoinsViewHolder(view)

        holder.text = view.findViewById(R.id.coin_text)
        val layout = view.findViewById<ConstraintLayout>(R.id.coin_layout)
        holder.card = view.findViewById(R.id.coin_card)

        return holder
    }

    override fun onBindViewHolder(holder: CoinsViewHolder, position: Int) {
        with(holder){

            // For price 5 and action "earned" this gives "5 ", then the coins string resource,
            // then " earned". The FORTUNE cases below replace it with a different resource string.
            val coins = "${events[position].price} ${this.itemView.resources.getString(R.string.coins)} ${events[position].action}"
            with(text){
                this?.text = coins
            }

            // The message is the description followed by two line breaks, so the explanation
            // starts as its own paragraph.
            val stringBuilder = SpannableStringBuilder()
            stringBuilder
                .append(events[position].actionDescription)
                .append("\n").append("\n")

            val italicSpan = StyleSpan(Typeface.ITALIC)
            // Both indices are taken before the explanation is appended, so both spans cover
            // exactly the explanation up to the end. For a description "Bonus" the length is 7
            // after the two newlines, and the spans run from 7 to the end.
            val startIndex = stringBuilder.length
            val sizeSpan = RelativeSizeSpan(0.8f)
            val endIndex = stringBuilder.length
            stringBuilder.append(events[position].explanation)
            // With SPAN_INCLUSIVE_EXCLUSIVE, text inserted at the start of the span takes the
            // style, and text added at its end does not.
            stringBuilder.setSpan(sizeSpan, endIndex, stringBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            stringBuilder.setSpan(italicSpan, startIndex, stringBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)


            // A new builder is made on every bind with the Material 3 dialog theme. Because it is
            // cancelable, the dialog can be dismissed with back or by tapping outside it.
            val builder = AlertDialog.Builder(itemView.context, com.google.android.material.R.style.ThemeOverlay_Material3_Dialog)
                .setMessage(stringBuilder)
                .setCancelable(true)


            // eventId is matched as an exact string. CoinsDialogClickListener gets the builder,
            // the holder and a code: 0 for USER_REG, 1 for FEEDBACK, 2 for FORTUNE_1, 3 for
            // FORTUNE_5 and 4 for USER_FRIEND_INVITATION. DialogShowClickListener gets only the
            // builder and 0 or 1.
            when(events[position].eventId){
                "FORTUNE_1" ->{
                    val coinsOneCard = "${events[position].price} ${this.itemView.resources.getString(R.string.coinOneCard)} ${events[position].action}"
                    with(text){
                        this?.text = coinsOneCard
                    }

                    with(card){
                        this?.setOnClickListener(CoinsDialogClickListener(builder, holder, 2))
                    }
                }
                "FORTUNE_5" ->{
                    val coinsFiveCards = "${events[position].price} ${this.itemView.resources.getString(R.string.coinFiveCards)} ${events[position].action}"
                    with(text){
                        this?.text = coinsFiveCards
                    }

                    with(card){
                        this?.setOnClickListener(CoinsDialogClickListener(builder, holder, 3))
                    }
                }
                "FEEDBACK" -> {
                    with(card){
                        this?.setOnClickListener(CoinsDialogClickListener(builder, holder, 1))
                    }
                }
                "USER_REG" -> {
                    with(card){
                        this?.setOnClickListener(CoinsDialogClickListener(builder, holder, 0))
                    }
                }
                "USER_FRIEND_INVITATION" -> {
                    with(card){
                        this?.setOnClickListener(CoinsDialogClickListener(builder, holder, 4))
                    }
                }
                "VIDEO_FEEDBACK" -> {
                    with(card){
                        this?.setOnClickListener(DialogShowClickListener(builder, 0))
                    }
                }
                else -> {
                    // Any other eventId, including one not listed here, still gets a listener, so
                    // every card responds to a click.
                    with(card){
                        this?.setOnClickListener(DialogShowClickListener(builder, 1))
                    }
                }
            }
        }
    }

    class CoinsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var text: TextView? = null
        var card: CardView? = null
    }
}
