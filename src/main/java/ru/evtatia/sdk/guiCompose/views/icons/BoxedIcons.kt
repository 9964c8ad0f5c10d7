/*
 * Draws a theme-coloured icon centred in a circular box of the theme's box size. TintedIcon reads
 * the icon tint and background colours from the current theme and hands them to IconBox, which
 * applies the box size and circle background to the caller's modifier and centres the Icon inside
 * it.
 */
package ru.evtatia.sdk.guiCompose.views.icons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

import ru.evtatia.sdk.guiCompose.theme.AppTheme

@Composable
fun TintedIcon(
    painter: Painter,
    modifier: Modifier = Modifier,
    sized: Boolean,
    filled: Boolean = true
) {
    val colors = AppTheme.colorsLocal.current
    val tint = colors.theme.icon.tint
    val background = colors.theme.icon.background
    IconBox(painter, sized, tint, background, modifier)
}

@Composable
fun IconBox(painter: Painter, sized: Boolean, tint: Color, background: Color, modifier: Modifier = Modifier) {
    val dimens = AppTheme.dimensLocal.current
    // The box size and circle background are chained after the caller's modifier, so the caller's
    // modifiers stay outermost.
    Box(
        modifier = modifier
            .size(dimens.boxSize)
            .background(background, shape = CircleShape)
    ) {
        // A null content description marks the icon as decorative for accessibility services.
        Icon(
            painter = painter,
            contentDescription = null,
            // When sized, the icon is constrained to the theme's icon size inside the box
            modifier = Modifier
                .align(Alignment.Center)
                .then(if (sized) Modifier.size(dimens.iconSize) else Modifier),
            tint = tint,
        )
    }
}
