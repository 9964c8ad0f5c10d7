// Stand-in for kotlin-reflect's internal reflect class structure helpers (ReflectClassStructure's
// processAnnotation and processAnnotationArguments), which the served kotlin-reflect jar keeps private.
// Only the members that app/constants/CallbackDispatcher.kt calls: an annotation's arguments are read with
// plain Java reflection.
package reflecthelpers

import kotlin.reflect.jvm.internal.impl.name.Name
import loading.AnnotationArgumentVisitor
import loading.MethodAnnotationVisitor
import reflectclass.AnnotationSource
import reflectstructure.ReflectDescriptors

object AnnotationHelpers {
    @JvmStatic
    fun processAnnotation(visitor: MethodAnnotationVisitor, annotation: Annotation) {
        val annotationClass = annotation.annotationClass.java
        val argumentVisitor = visitor.visitAnnotation(ReflectDescriptors.classIdOf(annotationClass), AnnotationSource(annotation))
        if (argumentVisitor != null) {
            processAnnotationArguments(argumentVisitor, annotation, annotationClass)
        }
    }

    @JvmStatic
    fun processAnnotationArguments(visitor: AnnotationArgumentVisitor, annotation: Annotation, annotationClass: Class<*>) {
        for (method in annotationClass.declaredMethods) {
            visitor.visit(Name.identifier(method.name), method.invoke(annotation))
        }
        visitor.visitEnd()
    }
}
