package app.constants

import kotlin.reflect.jvm.internal.impl.load.kotlin.AnnotationsContainerWithConstants
import kotlin.reflect.jvm.internal.impl.load.kotlin.MemberSignature as PropertyKey

typealias PropertyConstantsHolder = AnnotationsContainerWithConstants<*, *>

private val PropertyConstantsHolder.constants get() = propertyConstants
private val PropertyConstantsHolder.bindings get() = annotationParametersDefaultValues

/** Looks up the constant stored for the given property key. */
val CONSTANTS_LOADER: PropertyConstantsHolder.(PropertyKey) -> Any? = { key ->
    constants[key]
}

/** Looks up the binding stored for the given property key. */
val BINDINGS_LOADER: PropertyConstantsHolder.(PropertyKey) -> Any? = { key ->
    bindings[key]
}
