/*
 * Wraps the card-selection item binding's static inflate method as a three-argument function
 * object. Callers can then pass it wherever a (LayoutInflater, ViewGroup?, Boolean) factory is
 * expected.
 */
package checkout.spay

import android.view.LayoutInflater
import android.view.ViewGroup
import spay.sdk.databinding.SpayRvItemCardSelectionBinding

class CardSelectionInflater(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    kotlin.jvm.internal.FunctionReferenceImpl(arity, owner, name, signature, flags),
    Function3<LayoutInflater, ViewGroup?, Boolean, Any?> {
    companion object {
        /**
         * Single shared instance; its reflective metadata names the binding class and the inflate
         * signature that invoke forwards to.
         */
        @JvmField
        val inflater = CardSelectionInflater(3, SpayRvItemCardSelectionBinding::class
            .java, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lspay/sdk/databinding/SpayRvItemCardSelectionBinding;", 0)
    }

    /**
     * Passes all three arguments through unchanged; p3 is the standard view-binding
     * attach-to-parent flag.
     */
    override operator fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): SpayRvItemCardSelectionBinding {
       return SpayRvItemCardSelectionBinding.inflate(p1, p2, p3)
    }
}
