// Stand-in for kotlin-reflect's internal annotation model (Annotations, AnnotationsImpl, the deprecation
// annotation builder), which the served kotlin-reflect jar keeps internal. Only the members that
// app/constants/CallbackDispatcher.kt calls.
package annotations

import builtins.BuiltIns

class AnnotationList(val flags: Int, val annotations: List<Any?>) : AnnotationSet

object AnnotationSets {
    @JvmField
    val EMPTY: AnnotationSet = AnnotationList(0, emptyList())
}

/** A Deprecated annotation with its message and replacement expression. */
data class DeprecatedAnnotation(val builtIns: BuiltIns, val message: String, val replaceWith: String)

object DeprecatedAnnotations {
    @JvmStatic
    fun create(builtIns: BuiltIns, message: String, replaceWith: String): Any = DeprecatedAnnotation(builtIns, message, replaceWith)
}
