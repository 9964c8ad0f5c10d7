// Stand-in for kotlin-reflect's internal built-ins (KotlinBuiltIns, PrimitiveType), which the served
// kotlin-reflect jar keeps internal. Only the members that app/constants/CallbackDispatcher.kt calls; types
// are known by their names.
package builtins

import types.KotlinType
import types.SimpleType

enum class PrimitiveType(val typeName: String) {
    BOOLEAN("Boolean"), CHAR("Char"), BYTE("Byte"), SHORT("Short"), INT("Int"), FLOAT("Float"), LONG("Long"), DOUBLE("Double");

    val arrayTypeName: String get() = typeName + "Array"
}

open class BuiltIns {
    fun getPrimitiveArrayType(type: PrimitiveType): KotlinType = SimpleType(type.arrayTypeName)

    fun getArrayType(elementType: KotlinType): KotlinType = SimpleType("Array<$elementType>")

    open fun defaultElementType(): KotlinType = SimpleType("Any")
}
