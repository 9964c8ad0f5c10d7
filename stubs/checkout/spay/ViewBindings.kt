// The shrunk build's name for androidx.viewbinding.ViewBindings.findChildViewById (a library
// method, not a stand-in), in the argument order the SDK's screens call it with.
package checkout.spay

import android.view.View

object ViewBindings {
    @JvmStatic
    fun <T : View> a(id: Int, rootView: View): T? = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id)
}
