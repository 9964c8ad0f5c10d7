/*
 * Lists ClientInfoEntity entries as cards showing each client's first name, using the
 * client_recycler_item layout. onCreateViewHolder stores the name text and the card view on the
 * holder. onBindViewHolder sets the name and attaches a click listener and a long-click listener
 * to the card, both tied to the row position.
 */
package com.quarorio.cards.presentation.recyclerviews

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.quarorio.cards.R
import com.quarorio.cards.domain.entities.ClientInfoEntity
import app.cards.click.CardLongClickListener
import app.cards.click.ItemClickListener

/**
 * screenNavigate and label are kept as public properties on the adapter; the row count comes from
 * clients.size.
 */
class ClientsAdapter(val screenNavigate: String, val clients: List<ClientInfoEntity>, val label: String) : RecyclerView.Adapter<ClientsAdapter.CardsViewHolder>() {
    override fun getItemCount(): Int {
        return clients.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardsViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.client_recycler_item, parent, false)
        val holder = CardsViewHolder(view)

        holder.nameText = view.findViewById(R.id.client_name_text)
        val layout = view.findViewById<LinearLayout>(R.id.client_layout)
        holder.card = view.findViewById(R.id.client_card)

        return holder
    }

    override fun onBindViewHolder(holder: CardsViewHolder, position: Int) {
        with(holder){
            with(nameText){
                // Only firstName is shown; the other fields of the entity do not appear in the
                // row.
                this?.text = clients[position].firstName
            }

            with(card){
                // The click listener receives the position, the code 1 and this adapter.
                this?.setOnClickListener(ItemClickListener(position, 1, this@ClientsAdapter))
            }

            with(card){
                // CardLongClickListener takes the adapter first and the position second, unlike
                // ItemClickListener above, with 0 as its code.
                this?.setOnLongClickListener(CardLongClickListener(this@ClientsAdapter, position, 0))
            }

        }
    }

    class CardsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var nameText: TextView? = null
        var card: CardView? = null
    }
}
