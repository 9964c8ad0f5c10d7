/*
 * Builds the content lambda for an animated-visibility block that shows one hint line, choosing
 * between two texts by a flag and styling it with the theme's spacing, secondary type color and
 * fieldHint typography.
 */
package ru.evtatia.sdk.guiCompose.views.form

import ru.evtatia.sdk.guiCompose.theme.fieldHint
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import ru.evtatia.sdk.guiCompose.theme.AppTheme

/**
 * Returns the lambda instead of drawing directly, and a null chosen text is shown as an empty
 * string; for example, showPrimary true with a null primaryText shows a blank hint line.
 */
internal fun animatedTextContent(
    showPrimary: Boolean,
    primaryText: String?,
    secondaryText: String?,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    Text(
        text = if (showPrimary) primaryText.orEmpty() else secondaryText.orEmpty(),
        modifier = Modifier.padding(vertical = AppTheme.dimensLocal.current.spacing),
        color = Color(AppTheme.colorsLocal.current.type.secondary.toULong()),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = AppTheme.typographyLocal.current.fieldHint
    )
}
