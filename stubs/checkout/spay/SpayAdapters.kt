// Stand-in for the bank pay SDK's list adapter delegate base (checkout.spay), which can't be had.
package checkout.spay

import android.view.LayoutInflater
import android.view.ViewGroup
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

/** Holds a row's binding. */
class BindingViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
