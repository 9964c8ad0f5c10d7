// Stand-in for kotlin-reflect's internal member visitor of the binary class annotation loader and its type
// parameter upper bound eraser (R8 merged both into one class), which the served kotlin-reflect jar keeps
// private or package-private. It holds what app/constants/CallbackDispatcher.kt hands it: the annotation
// loader and the map the members' annotations go to (kind 0), or a counter (kind 11).
package app.constants

import descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name
import loading.AnnotationArgumentVisitor
import loading.AnnotationLoader
import loading.MethodAnnotationVisitor
import reflectclass.AnnotationSource
import types.ErasureAttributes
import types.KotlinType
import types.SimpleType
import types.TypeSubstitutor

class ClassMemberCollector(@JvmField val loader: Any?, @JvmField val state: Any?, @JvmField val constants: Any?) {
    /** A visitor that loads the method's annotations and keeps them under the method's signature on visitEnd. */
    fun visitMethod(name: Name, desc: String): MethodAnnotationVisitor {
        val signature = MemberSignature(name.asString() + desc)
        val annotations = ArrayList<Any?>()
        val parameterAnnotations = HashMap<Int, MutableList<Any?>>()
        return object : MethodAnnotationVisitor {
            override fun visitAnnotation(classId: ClassId, source: AnnotationSource): AnnotationArgumentVisitor? =
                (loader as AnnotationLoader).loadAnnotation(classId, source, annotations)

            override fun visitParameterAnnotation(index: Int, classId: ClassId, source: AnnotationSource): AnnotationArgumentVisitor? =
                (loader as AnnotationLoader).loadAnnotation(classId, source, parameterAnnotations.getOrPut(index) { ArrayList() })

            @Suppress("UNCHECKED_CAST")
            override fun visitEnd() {
                val map = state as MutableMap<Any?, Any?>
                if (annotations.isNotEmpty()) {
                    map[signature] = annotations
                }
                // A parameter's annotations go under the method's signature and the parameter's index.
                for ((index, list) in parameterAnnotations) {
                    map[MemberSignature(signature.signature + "@" + index)] = list
                }
            }
        }
    }

    /** The erasure of a type parameter that has no usable bound. */
    fun erasedDefaultType(attributes: ErasureAttributes): KotlinType = SimpleType("Any?")

    fun erasedUpperBound(parameter: TypeParameterDescriptor, attributes: ErasureAttributes): KotlinType =
        parameter.upperBounds.firstOrNull() ?: erasedDefaultType(attributes)

    /** The first upper bound; the substitution is held, not applied. */
    fun substituteUpperBounds(substitutor: TypeSubstitutor, upperBounds: List<KotlinType>, attributes: ErasureAttributes): List<KotlinType> =
        upperBounds.take(1)
}
