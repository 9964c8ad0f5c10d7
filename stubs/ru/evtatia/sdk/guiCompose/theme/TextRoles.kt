// Kotlin views of the UI kit's text style roles (the kit's own role names are not in the tree):
// the style names the composables read, given as the Typography styles that match them.
package ru.evtatia.sdk.guiCompose.theme

import androidx.compose.ui.text.TextStyle

val Typography.button: TextStyle get() = bodyMedium
val Typography.headline: TextStyle get() = title2
val Typography.secondaryHeadline: TextStyle get() = title3
val Typography.title: TextStyle get() = title3
val Typography.fieldHint: TextStyle get() = caption1
val Typography.dialogTitle: TextStyle get() = title3
val Typography.dialogMessage: TextStyle get() = body
val Typography.bodyMedium2: TextStyle get() = caption1Medium
val Typography.h200Regular: TextStyle get() = body
