/*
 * Lists subscription products, showing each one's title and description. While a product has not
 * expired at the time now passed in, a badge says whether it is active or canceled. A tap
 * navigates through the app's Cicerone router to the subscription screen built for that product's
 * id. The list and now are fixed at construction, so a product that expires later keeps its badge
 * until a new adapter is made.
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
import com.quarorio.cards.core.App
import com.quarorio.cards.core.Screens
import com.quarorio.cards.presentation.model.ProductUi

class SubscriptionsAdapter(val list: List<ProductUi>, private val now: Long) :
    RecyclerView.Adapter<SubscriptionsAdapter.SubscriptionsViewHolder>() {

    // The name ItemClickListener reads the products under.
    val products get() = list

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: SubscriptionsViewHolder, position: Int) {
        val badge = holder.badgeView
        holder.titleView?.text = list[position].title
        holder.priceView?.text = list[position].description

        holder.itemLayout?.setOnClickListener{
            // The position captured at bind time selects the product whose id is passed to the new
            // screen.
            App.instance.cicerone.router.navigateTo(Screens.createSubscriptionScreen(list[position].id))
        }

        // The badge is shown only while the subscription has not expired
        if (now < list[position].expiresDateMs){
            // now is compared directly with expiresDateMs: now 1000 and expiresDateMs 2000 show
            // the badge, while equal values do not. A product that is canceled but not yet expired
            // shows the canceled text instead of the active one.
            badge?.visibility = View.VISIBLE
            if(list[position].canceled)
                badge?.setText(R.string.canceled_badge)
            else
                badge?.setText(R.string.active_badge)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubscriptionsViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.holder_subscriptions, parent, false)
        val holder = SubscriptionsViewHolder(v)
        holder.titleView = v.findViewById(R.id.title)
        holder.priceView = v.findViewById(R.id.price)
        holder.badgeView = v.findViewById(R.id.active_badge)
        holder.itemLayout = v.findViewById(R.id.constraint)
        val cardView: CardView? = v.findViewById(R.id.card_view)

        return holder
    }

    class SubscriptionsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var titleView: TextView? = null
        var priceView: TextView? = null
        var badgeView: TextView? = null
        var itemLayout: ConstraintLayout? = null
    }
}
