/*
 * Lays out the inner content of a top bar: an optional clickable navigation icon with a gap after
 * it, a leading slot that fills the free width, and a trailing slot at the end. The composables
 * are emitted into whatever layout calls invoke. The leading row's weight comes from the stored
 * rowScope, so invoke belongs inside the Row that scope came from.
 */
package ru.evtatia.sdk.guiCompose.views.topbar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import ru.evtatia.sdk.guiCompose.theme.AppTheme

public class TopBarContent(
    val navigationIcon: Painter?,
    val rowScope: RowScope,
    val leadingContent: @Composable RowScope.() -> Unit,
    val trailingContent: @Composable RowScope.() -> Unit,
    val onNavigationClick: () -> Unit,
) {
    @Composable
    public operator fun invoke() {
        navigationIcon?.let {
            // Remembered so the same interaction source and ripple state survive recomposition;
            // being inside let, it exists only while an icon is given.
            val interactionSource = remember { MutableInteractionSource() }
            Icon(
                modifier = Modifier
                    .testTag("TopBar.navigation")
                    .clickable(
                        interactionSource = interactionSource,
                        indication = ripple(bounded = false),
                        onClick = onNavigationClick
                    ),
                painter = it,
                contentDescription = null
            )
            // Padding on an empty Spacer gives it a width of startSpacing, the gap before the
            // leading content.
            Spacer(Modifier.padding(end = AppTheme.dimensLocal.current.startSpacing))
        }

        // Weight 1f gives this row the width left after unweighted siblings are measured, which
        // pushes the trailing row to the far end.
        Row(
            modifier = with(rowScope) { Modifier.weight(1f) },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            content = leadingContent
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(
                AppTheme.dimensLocal.current.endSpacing,
                Alignment.End
            ),
            verticalAlignment = Alignment.CenterVertically,
            content = trailingContent
        )
    }
}
