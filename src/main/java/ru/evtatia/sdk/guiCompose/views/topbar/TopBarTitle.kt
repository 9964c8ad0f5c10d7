/*
 * Shows an optional one-line title in a row, with its style, color and end padding taken from the
 * theme, and ends it in an ellipsis when it overflows.
 */
package ru.evtatia.sdk.guiCompose.views.topbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import ru.evtatia.sdk.guiCompose.theme.AppTheme

public class TopBarTitle(
    val title: String?,
    middleWeight: Long
) {
    @Composable
    public operator fun RowScope.invoke() {
        // A null title emits nothing, leaving this part of the row empty.
        if (title != null) {
            // The theme's primary type color is a Long, turned into the unsigned packed value that
            // Color wraps; softWrap off with maxLines 1 keeps the title on a single line.
            Text(
                modifier = Modifier.Companion
                    .testTag("TopBar.title")
                    .padding(end = AppTheme.dimensLocal.current.endSpacing),
                text = title,
                color = Color(AppTheme.colorsLocal.current.type.primary.toULong()),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                softWrap = false,
                style = AppTheme.typographyLocal.current.title3
            )
        }
    }
}
