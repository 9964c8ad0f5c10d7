// Stand-ins for the bank pay SDK's list adapter bases (delegate, row holder, diffing list adapter;
// checkout.spay), which can't be had.
package checkout.spay

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** One kind of row of the SDK's lists: says which items it shows, inflates and binds them. */
abstract class CardsAdapterDelegate(val inflater: (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding) {
    abstract fun isForItem(item: Any): Boolean

    abstract fun getItemId(item: Any): Int

    abstract fun bindItem(viewBinding: ViewBinding, item: Any)

    fun createViewHolder(parent: ViewGroup): BindingViewHolder =
        BindingViewHolder(inflater(LayoutInflater.from(parent.context), parent, false))
}

/** Holds a row's binding and binds an item to it. */
open class BindingViewHolder(val itemViewBinding: ViewBinding) : RecyclerView.ViewHolder(itemViewBinding.root) {
    open fun bind(item: Any) {}
}

/** Compares list items by equality. */
open class ItemDiffCallback : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem

    @android.annotation.SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}

/** A diffing list adapter whose rows bind their item themselves; the click callback goes to the rows. */
abstract class BaseListAdapter(
    callback: (Any?) -> Unit,
    diffCallback: ItemDiffCallback,
) : ListAdapter<Any, RecyclerView.ViewHolder>(diffCallback) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? BindingViewHolder)?.bind(getItem(position))
    }
}
