/*
 * Draws a themed horizontal divider with item padding. The start, top and bottom spacing default
 * to the theme's item paddings, and callers can override any side.
 */
package ru.evtatia.sdk.auth.ui.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import ru.evtatia.sdk.guiCompose.theme.AppTheme

@Composable
fun PaddingItemDivider(
    start: Dp = AppTheme.dimensLocal.current.itemStartPadding,
    top: Dp = AppTheme.dimensLocal.current.itemVerticalPadding,
    bottom: Dp = AppTheme.dimensLocal.current.itemVerticalPadding,
) {
    // Padding insets the line from the start and spaces it from neighbours above and below; no end
    // inset is applied.
    Divider(
        modifier = Modifier.padding(start = start, top = top, bottom = bottom),
        color = Color(AppTheme.colorsLocal.current.background.divider.toULong()),
        thickness = AppTheme.dimensLocal.current.dividerThickness
    )
}
