// Stand-in for kotlin-reflect's internal runtime class lookup (reflect Java classes, package parts and lazy
// values), which the served kotlin-reflect jar holds only as internal members. Only what app/device/ServiceHolder.kt calls.
package runtime

import descriptors.ClassDecl
import javaclasses.JavaClassRef
import kotlin.reflect.KProperty
import kotlin.reflect.jvm.internal.impl.name.Name

interface ClassResolver {
    fun resolveClass(name: Name, javaClass: JavaClassRef): ClassDecl?
}

interface PartComponents {
    val classResolver: ClassResolver
}

abstract class PackagePart {
    abstract val components: PartComponents
    abstract val contentsHolder: Any?

    companion object {
        @JvmField
        val properties: Array<KProperty<*>> = emptyArray()
    }
}
