/*
 * Shows a fixed list of coin payments, each row giving its event id, its signed sum and its date.
 * The list is passed in once and read by position, and nothing here replaces it afterwards.
 */
package com.quarorio.cards.presentation.recyclerviews

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.quarorio.cards.R
import com.quarorio.cards.domain.entities.CoinsPayment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PaymentHistoryAdapter(private val list: List<CoinsPayment>) :
    RecyclerView.Adapter<PaymentHistoryAdapter.PaymentHistoryViewHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: PaymentHistoryViewHolder, position: Int) {
        holder.descriptionView?.text = list[position].eventId
        // Positive sums get a leading plus, negative ones already carry their minus, and zero
        // stays bare: 50 shows as "+50", -20 as "-20" and 0 as "0".
        var value = list[position].sum.toString()
        if (list[position].sum > 0)
            value = "+$value"
        holder.amountView?.text = value
        // The day/month/year text follows the device's default locale and time zone.
        val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        // The stored date is in epoch seconds
        val netDate = Date(list[position].date.toLong() * 1000)
        holder.dateView?.text = sdf.format(netDate)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentHistoryViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.holder_payments_history, parent, false)
        val holder = PaymentHistoryViewHolder(v)
        holder.descriptionView = v.findViewById(R.id.description)
        holder.amountView = v.findViewById(R.id.amount)
        holder.dateView = v.findViewById(R.id.date)
        val textLayout: ConstraintLayout? = v.findViewById(R.id.text_layout)
        val cardView: CardView? = v.findViewById(R.id.card_view)


        return holder
    }

    class PaymentHistoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var descriptionView: TextView? = null
        var amountView: TextView? = null
        var dateView: TextView? = null
    }
}
