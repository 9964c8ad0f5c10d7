// A stand-in for the SDK's palette helper (not in the tree): the text colour readable on a colour.
package palette

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance

/** Black on light colours, white on dark ones. */
fun contrastColor(color: Color): Color = if (color.luminance() > 0.5f) Color.Black else Color.White
