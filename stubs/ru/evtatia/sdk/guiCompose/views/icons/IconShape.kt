// A stand-in for the UI kit's icon shape choice (the kit's own enum is not in the tree); toShape
// in IconShapes.kt draws each value.
package ru.evtatia.sdk.guiCompose.views.icons

enum class IconShape {
    CIRCLE,
    ROUNDED,
    RECTANGLE,
}
