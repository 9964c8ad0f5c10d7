// The forms in which the sign-in previews build the kit's button and icon colour sets from four
// Color values (the kit's own builders are not in the tree): surfaces in order, with the text and
// symbol colours taken from them.
package ru.evtatia.sdk.guiCompose.theme.colors

import androidx.compose.ui.graphics.Color

private fun Color.packed() = value.toLong()

fun ButtonColors2(tint: Color, fade: Color, ghost: Color, inverse: Color) =
    ButtonColors2(tint.packed(), fade.packed(), ghost.packed(), inverse.packed(), fade.packed(), tint.packed(), inverse.packed())

fun IconColors(tint: Color, fade: Color, ghost: Color, inverse: Color) =
    IconColors(tint.packed(), fade.packed(), ghost.packed(), inverse.packed(), ghost.packed(), tint.packed(), fade.packed(), inverse.packed())
