// Stand-in for kotlin-reflect's internal binary class annotation loader and its visitors
// (AbstractBinaryClassAnnotationLoader, KotlinJvmBinaryClass.MemberVisitor and AnnotationArgumentVisitor), which
// the served kotlin-reflect jar keeps protected or package-private. Only the members that
// app/constants/CallbackDispatcher.kt and its collector call.
package loading

import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name
import reflectclass.AnnotationSource

interface AnnotationArgumentVisitor {
    fun visit(name: Name?, value: Any?)

    fun visitEnd()
}

interface AnnotationLoader {
    /** Adds the annotation to result; the visitor, if any, then takes its arguments. */
    fun loadAnnotation(classId: ClassId, source: AnnotationSource, result: MutableList<Any?>): AnnotationArgumentVisitor?
}

interface MethodAnnotationVisitor {
    fun visitAnnotation(classId: ClassId, source: AnnotationSource): AnnotationArgumentVisitor?

    fun visitParameterAnnotation(index: Int, classId: ClassId, source: AnnotationSource): AnnotationArgumentVisitor?

    fun visitEnd()
}
