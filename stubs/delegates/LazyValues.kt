// Stand-in for kotlin-reflect's internal runtime class lookup (reflect Java classes, package parts and lazy
// values), which the served kotlin-reflect jar holds only as internal members. Only what app/device/ServiceHolder.kt calls.
package delegates

import kotlin.reflect.KProperty

object LazyValues {
    // The holder is either a Lazy or the value itself.
    @JvmStatic
    fun valueOf(holder: Any?, property: KProperty<*>): Any? = if (holder is Lazy<*>) holder.value else holder
}
