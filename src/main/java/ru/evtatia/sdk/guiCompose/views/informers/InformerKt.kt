/*
 * Draws an informer card: a full-width rounded block in a given background colour holding one row
 * with an optional icon followed by message text. Corner radius, spacing, typography and the
 * disabled colour are read through ThemeAccessors while composing, so the card follows the active
 * theme. Informer takes every value explicitly, while InformerWithDefaults fills the colours and
 * click handler from the theme and then delegates to it unchanged.
 */
package ru.evtatia.sdk.guiCompose.views.informers

import ru.evtatia.sdk.guiCompose.theme.main
import ru.evtatia.sdk.guiCompose.theme.disabled
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import ru.evtatia.sdk.guiCompose.theme.AppTheme
import ru.evtatia.sdk.guiCompose.theme.ThemeAccessors

// onClick is bound to the root of the layout and is active only while enabled.
@JvmName("Informer")
@Composable
fun Informer(
    message: String,
    modifier: Modifier,
    painter: Painter?,
    enabled: Boolean,
    iconColor: Color,
    backgroundColor: Color,
    onClick: () -> Unit,
) {
    // Modifier order matters: background and clickable come before padding, so the rounded fill
    // and the touch area cover the whole card and only the content is inset by the theme spacing.
    // The test tag is added on top of whatever modifier the caller passed.
    Column(
        modifier = modifier
            .testTag("Informer.root")
            .fillMaxWidth()
            .background(backgroundColor, RoundedCornerShape(ThemeAccessors.currentDimens(currentComposer).cornerRadius))
            .clickable(enabled = enabled, onClick = onClick)
            .padding(ThemeAccessors.currentDimens(currentComposer).spacing),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // With a null painter neither the icon nor its end gap is drawn, and the text starts
            // at the row's edge.
            painter?.let {
                // contentDescription is null, so accessibility services announce only the message.
                // When disabled, the tint switches to the theme's disabled colour, the same colour
                // the text uses.
                Icon(
                    painter = it,
                    contentDescription = null,
                    modifier = Modifier.padding(end = ThemeAccessors.currentDimens(currentComposer).spacing),
                    tint = if (enabled) iconColor else ThemeAccessors.currentColors(currentComposer).type.disabled,
                )
            }
            Text(
                text = message,
                modifier = Modifier.testTag("Informer.message"),
                color = if (enabled) Color(ThemeAccessors.currentColors(currentComposer).type.primary.toULong()) else ThemeAccessors.currentColors(currentComposer).type.disabled,
                style = ThemeAccessors.currentTypography(currentComposer).body,
            )
        }

    }
}

/**
 * Default colours are read from AppTheme.colorsLocal at the call site, so they follow the theme
 * provided there. The remembered empty lambda keeps the same onClick instance across
 * recompositions.
 */
@JvmName("InformerWithDefaults")
@Composable
fun InformerWithDefaults(
    message: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    enabled: Boolean = true,
    iconColor: Color = AppTheme.colorsLocal.current.theme.tint.main,
    backgroundColor: Color = AppTheme.colorsLocal.current.background.main,
    onClick: () -> Unit = remember { {} }
) {
    Informer(
        message = message,
        modifier = modifier,
        painter = painter,
        enabled = enabled,
        iconColor = iconColor,
        backgroundColor = backgroundColor,
        onClick = onClick,
    )
}
