/*
 * Builds fixed-size themed icon views: an image clipped to a shape, a text badge for initials, and
 * painter icons on a coloured shaped background. InitialsIcon, CircleIcon and SecondaryCircleIcon
 * only choose theme colours and a circle shape. They then delegate to BackgroundText or
 * BackgroundIcon. Those size a Box to the theme's component size, paint the background in the
 * shape from IconShape.toShape, and centre their content.
 */
package ru.evtatia.sdk.guiCompose.views.icons

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

import ru.evtatia.sdk.guiCompose.theme.AppTheme

@Composable
fun ShapedImage(
    painter: Painter,
    modifier: Modifier = Modifier,
    shape: IconShape,
) {
    val dimens = AppTheme.dimensLocal.current
    // RECTANGLE images are scaled to fill the height while keeping their aspect ratio, so the
    // width may be too wide or too narrow for the box. Other shapes crop so that both dimensions
    // are filled before clipping.
    Image(
        painter = painter,
        contentDescription = null,
        modifier = modifier
            .size(dimens.componentSize)
            .clip(shape.toShape()),
        contentScale = if (shape == IconShape.RECTANGLE) ContentScale.FillHeight else ContentScale.Crop
    )
}

@Composable
fun InitialsIcon(
    text: String,
    modifier: Modifier = Modifier
) {
    val colors = AppTheme.colorsLocal.current
    val color = colors.theme.icon.text
    // The background is transparent, so the circle shape paints nothing visible and only the
    // theme's text colour shows.
    BackgroundText(
        text, color, Color.Transparent, IconShape.CIRCLE, modifier
    )
}

@Composable
fun CircleIcon(
    painter: Painter,
    modifier: Modifier = Modifier
) {
    val colors = AppTheme.colorsLocal.current
    val tint = colors.theme.icon.tint
    val background = colors.theme.icon.background
    BackgroundIcon(
        painter, tint, background, IconShape.CIRCLE, modifier
    )
}

@Composable
fun SecondaryCircleIcon(
    painter: Painter,
    modifier: Modifier = Modifier
) {
    val colors = AppTheme.colorsLocal.current
    val tint = colors.theme.icon.accentTint
    // The accent colour pair is the only difference from CircleIcon.
    val background = colors.theme.icon.accentBackground
    BackgroundIcon(
        painter, tint, background, IconShape.CIRCLE, modifier
    )
}

@Composable
fun BackgroundIcon(painter: Painter, tint: Color, background: Color, shape: IconShape, modifier: Modifier) {
    val dimens = AppTheme.dimensLocal.current
    Box(
        modifier = modifier
            .size(dimens.componentSize)
            .background(background, shape.toShape())
    ) {
        Icon(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.align(Alignment.Center),
            tint = tint
        )
    }
}

@Composable
fun BackgroundText(text: String, color: Color, background: Color, shape: IconShape, modifier: Modifier) {
    val dimens = AppTheme.dimensLocal.current
    val typography = AppTheme.typographyLocal.current
    Box(
        modifier = modifier
            .size(dimens.componentSize)
            .background(background, shape.toShape())
    ) {
        // With maxLines = 1 and the default clip overflow, text wider than the component size is
        // cut at the box edge rather than shrunk.
        Text(
            modifier = Modifier
                .align(Alignment.Center),
            text = text,
            color = color,
            maxLines = 1,
            style = typography.caption1Medium
        )
    }
}
