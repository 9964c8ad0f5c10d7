// Stand-in for kotlin-reflect's internal runtime class lookup (reflect Java classes, package parts and lazy
// values), which the served kotlin-reflect jar holds only as internal members. Only what app/device/ServiceHolder.kt calls.
package javaclasses

import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name

class JavaClassRef(@JvmField val klass: Class<*>) {
    fun fqName(): FqName = FqName(klass.name.replace('$', '.'))

    fun name(): Name = Name.identifier(klass.simpleName)

    override fun toString(): String = klass.name
}
