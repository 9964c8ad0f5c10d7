package ru.evtatia.sdk.guiCompose.views.form

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import ru.evtatia.sdk.guiCompose.theme.LocalAppColors
import ru.evtatia.sdk.guiCompose.theme.LocalAppDimens
import ru.evtatia.sdk.guiCompose.theme.LocalAppTypography

/**
 * Returns content for an animated-visibility block rather than drawing directly. A null text shows
 * as an empty line. The hint is always one line, cut with an ellipsis.
 */
internal fun animatedTextContent(
    showPrimary: Boolean,
    primaryText: String?,
    secondaryText: String?,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    Text(
        text = if (showPrimary) primaryText.orEmpty() else secondaryText.orEmpty(),
        modifier = Modifier.padding(vertical = LocalAppDimens.current.spacing),
        color = LocalAppColors.current.type.secondary,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = LocalAppTypography.current.fieldHint
    )
}
