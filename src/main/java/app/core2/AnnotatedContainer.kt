package app.core2

import annotations.AnnotationSet
import model.AnnotatedItem

class AnnotatedContainer : AnnotatedItem {
    // The owner is accepted but not stored.
    constructor(annotations: AnnotationSet, owner: ContainerOwner) : super(annotations)

    /**
     * Gives the same instance state as the two-argument form.
     */
    constructor(annotations: AnnotationSet) : super(annotations)
}
