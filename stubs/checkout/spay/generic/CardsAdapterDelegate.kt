// A stand-in for the typed form of the bank pay SDK's row delegate, which can't be had: the rows
// that name their item and binding types (UserInfoDelegate) extend it; DelegatesAdapter shows them.
package checkout.spay.generic

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import checkout.spay.BindingViewHolder

abstract class CardsAdapterDelegate<T : Any, B : ViewBinding>(val inflater: (LayoutInflater, ViewGroup?, Boolean) -> B) {
    abstract fun isItemType(item: Any): Boolean

    abstract fun getItemId(item: T): Int

    abstract fun bindItem(binding: B, item: T)

    fun createViewHolder(parent: ViewGroup): BindingViewHolder =
        BindingViewHolder(inflater(LayoutInflater.from(parent.context), parent, false))

    /** Binds an item this delegate said it shows. */
    @Suppress("UNCHECKED_CAST")
    fun bindAny(binding: ViewBinding, item: Any) = bindItem(binding as B, item as T)
}
