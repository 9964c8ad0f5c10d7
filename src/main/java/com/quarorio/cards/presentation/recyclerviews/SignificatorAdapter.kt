/*
 * Lists significator entries held in a map keyed by numeric strings; key "-1" is a placeholder row
 * for adding a new significator. Rows for keys 1 and 2 show a title and a fixed subtitle. For the
 * two known significator types, a tap opens an information dialog whose title depends on the key
 * and the type and whose message is descriptionText. The placeholder row hands this adapter to
 * SignificatorClickListener, which reads screenNavigate. getItemCount changes the map in place, so
 * the rows shown depend on when RecyclerView asks for the count.
 */
package com.quarorio.cards.presentation.recyclerviews

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.cards.click.SignificatorClickListener
import com.quarorio.cards.R
import java.util.HashMap

class SignificatorAdapter(
    private val list: HashMap<String, String>,
    val titleText: String?,
    val subtitleText: String?,
    val descriptionText: String?,
    private val significatorType: String?
) : RecyclerView.Adapter<SignificatorAdapter.CardsViewHolder>() {

    /** The screen the click listener navigates with: the significator type the fragment passed. */
    val screenNavigate: String get() = significatorType!!

    override fun getItemCount(): Int {
        // The "-1" placeholder entry is dropped once real significators are present
        if (list.size > 2)
            list.remove("-1")
        return list.size
    }

    override fun onBindViewHolder(holder: CardsViewHolder, position: Int) {
        val titleView = holder.titleView
        val itemLayout = holder.itemLayout
        val subtitleView = holder.subtitleView
        // The row's key is the position-th key in the map's iteration order, which a HashMap does
        // not tie to insertion order. A key that is not a number makes toInt throw.
        val key = list.keys.elementAt(position).toInt()

        when (key) {
            1 -> {
                // The title is looked up by position plus one rather than by the row's key, so
                // position 0 shows the entry stored under "1".
                titleView?.text = list[(position + 1).toString()]
                subtitleView?.visibility = View.VISIBLE
                subtitleView?.text = holder.itemView.resources.getString(R.string.additional_text_materialized)

                // Client significators open dialog keys 0 and 2, and the user's open 1 and 3; for
                // any other type no tap listener is set on these rows.
                if (significatorType == "ClientsSignificator") {
                    itemLayout?.setOnClickListener {
                        showInfoScreen(it.context, 0)
                    }
                } else if (significatorType == "UserSignificator") {
                    itemLayout?.setOnClickListener {
                        showInfoScreen(it.context, 1)
                    }
                }
            }

            2 -> {
                titleView?.text = list[(position + 1).toString()]
                subtitleView?.visibility = View.VISIBLE
                subtitleView?.text = holder.itemView.resources.getString(R.string.additional_text_elemental)

                if (significatorType == "ClientsSignificator") {
                    itemLayout?.setOnClickListener {
                        showInfoScreen(it.context, 2)
                    }
                } else if (significatorType == "UserSignificator") {
                    itemLayout?.setOnClickListener {
                        showInfoScreen(it.context, 3)
                    }
                }
            }

            -1 -> {
                // The placeholder row shows the "more" label and hides the subtitle; it opens the
                // deck choice for a new significator.
                titleView?.text = holder.itemView.resources.getString(R.string.more_suffix)
                subtitleView?.visibility = View.GONE
                itemLayout?.setOnClickListener(SignificatorClickListener(this, 4))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardsViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.holder_significators, parent, false)
        val holder = CardsViewHolder(v)
        holder.titleView = v.findViewById(R.id.significatorTitle)
        holder.subtitleView = v.findViewById(R.id.keyAdditionalText)
        holder.itemLayout = v.findViewById(R.id.significatorCardHandler)
        return holder
    }

    /**
     * key picks the dialog title: 0, 1 and 2 each have their own string, 3 or any other value
     * except 4 gets key_alert_19, and 4 leaves the dialog without a title. notifyDataSetChanged
     * first asks RecyclerView to rebind every row.
     */
    private fun showInfoScreen(context: Context, key: Int) {
        notifyDataSetChanged()
        AlertDialog.Builder(context).apply {
            if (key != 4)
                setTitle(
                    when (key) {
                        0 -> { context.resources.getString(R.string.key_alert_10) }
                        1 -> { context.resources.getString(R.string.key_alert_11) }
                        2 -> { context.resources.getString(R.string.key_alert_18) }
                        else -> { context.resources.getString(R.string.key_alert_19) }
                    }
                )
            setMessage(descriptionText)
            setNeutralButton(R.string.yes) { dialog, _ ->
                dialog.dismiss()
            }
            create()
            show()
        }
    }

    class CardsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var titleView: TextView? = null
        var subtitleView: TextView? = null
        var itemLayout: ConstraintLayout? = null
    }
}
