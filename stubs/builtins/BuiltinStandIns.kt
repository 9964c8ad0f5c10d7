// Stand-in for kotlin-reflect's internal descriptor model, which the served kotlin-reflect jar holds only
// as private or internal members. It carries only the members that app/device/ServiceHolder.kt calls.
package builtins

import kotlin.reflect.jvm.internal.impl.name.Name
import types.ValueType

object BuiltinNames {
    @JvmField
    val unitName: Name = Name.identifier("Unit")
}

object BuiltinTypes {
    @JvmStatic
    fun isNothingType(type: ValueType): Boolean = type.toString() == "Nothing"

    @JvmStatic
    fun isAnyType(type: ValueType): Boolean = type.toString() == "Any"

    @JvmStatic
    fun isTypeNamed(type: ValueType, name: Name): Boolean = type.toString() == name.asString()
}
