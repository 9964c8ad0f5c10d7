// Stand-in for kotlin-reflect's internal runtime Java class structure (ReflectJavaClass and the class id and
// JVM descriptor helpers), which the served kotlin-reflect jar keeps internal. Only the members that
// app/constants/CallbackDispatcher.kt calls.
package reflectstructure

import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name

class JavaClassHandle(val klass: Class<*>)

object ReflectDescriptors {
    /** The JVM descriptor of a type, e.g. "I" for int and "Ljava/lang/String;" for String. */
    @JvmStatic
    fun descriptorOf(type: Class<*>): String = when {
        type.isArray -> "[" + descriptorOf(type.componentType)
        type == Void.TYPE -> "V"
        type == Integer.TYPE -> "I"
        type == java.lang.Long.TYPE -> "J"
        type == java.lang.Boolean.TYPE -> "Z"
        type == java.lang.Byte.TYPE -> "B"
        type == Character.TYPE -> "C"
        type == java.lang.Short.TYPE -> "S"
        type == java.lang.Float.TYPE -> "F"
        type == java.lang.Double.TYPE -> "D"
        else -> "L" + type.name.replace('.', '/') + ";"
    }

    @JvmStatic
    fun classIdOf(type: Class<*>): ClassId {
        val outer = type.declaringClass
        return if (outer == null) ClassId.topLevel(FqName(type.name)) else classIdOf(outer).createNestedClassId(Name.identifier(type.simpleName))
    }
}
