// Kotlin views of the UI kit's colour roles (the kit's own role names are not in the tree):
// TypeColors and BackgroundColors keep packed Color values in long fields, as compiled; these
// give Kotlin composables those values as Color under the role names they read.
package ru.evtatia.sdk.guiCompose.theme

import androidx.compose.ui.graphics.Color

private fun packed(value: Long) = Color(value.toULong())

val TypeColors.disabled: Color get() = packed(disable)
val TypeColors.textButton: Color get() = packed(success)
val TypeColors.dragHandle: Color get() = packed(ghost)

val BackgroundColors.primary: Color get() = packed(defaultColor)
val BackgroundColors.main: Color get() = packed(defaultColor)
val BackgroundColors.default: Color get() = packed(defaultColor)
val BackgroundColors.dialog: Color get() = packed(card)
val BackgroundColors.disabled: Color get() = packed(ghost)

/** The text colours as Color, under the name some composables read them by. */
class TextColors(val primary: Color, val secondary: Color, val dialogMessage: Color)

val YooColors.text: TextColors get() = TextColors(packed(type.primary), packed(type.secondary), packed(type.secondary))

/** The field border colours: the divider line and the error accent. */
class BorderColors(val divider: Color, val error: Color)

val YooColors.border: BorderColors get() = BorderColors(packed(background.border), packed(type.alert))

/** The accent pair of a palette: the theme's accent and its faint background. */
class AccentColors(val primary: Color, val secondary: Color) {
    /** Text drawn in the accent. */
    val text: Color get() = primary
}

val YooColors.accent: AccentColors get() = AccentColors(theme.primary, theme.tint.secondaryBackground)
