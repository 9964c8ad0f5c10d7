// Stand-in for the bank pay SDK's adapter of its status screen's rows (checkout.spay), which
// can't be had with its row layouts: each row shows its item as text.
package checkout.spay

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class ItemsAdapter(private val items: List<*>) : RecyclerView.Adapter<ItemsAdapter.Holder>() {
    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder = Holder(TextView(parent.context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.text.text = items[position]?.toString() ?: ""
    }

    override fun getItemCount(): Int = items.size
}
