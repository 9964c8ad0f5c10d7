// androidx.viewbinding.ViewBindings.findChildViewById under the name and argument order the
// shrunk build calls it by (a(id, root)); it hands on to the library member.
package checkout.spay

import android.view.View
import androidx.viewbinding.ViewBindings

object ShrunkViewBindings {
    @JvmStatic
    fun <T : View> a(id: Int, root: View): T? = ViewBindings.findChildViewById(root, id)
}
