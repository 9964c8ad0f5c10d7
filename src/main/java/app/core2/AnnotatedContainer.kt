/*
 * Wraps an annotation set in the reflection library's annotated base class; both constructors hand
 * only the annotations to the superclass, so instances expose nothing beyond those annotations.
 */
package app.core2

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor as ContainerOwner
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotatedImpl as AnnotatedItem
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations as AnnotationSet

class AnnotatedContainer : AnnotatedItem {
    // The owner is accepted but not stored.
    constructor(annotations: AnnotationSet, owner: ContainerOwner) : super(annotations)

    constructor(annotations: AnnotationSet) : super(annotations)
}
