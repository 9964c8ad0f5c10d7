// Kotlin views of the UI kit's text style roles (the kit's own role names are not in the tree):
// the style names the composables read, given as the Typography styles that match them.
package ru.evtatia.sdk.guiCompose.theme

import androidx.compose.ui.text.TextStyle

val Typography.button: TextStyle get() = bodyMedium
