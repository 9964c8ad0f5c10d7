package ru.evtatia.sdk.guiCompose.views.topbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.painter.Painter
import ru.evtatia.sdk.guiCompose.theme.AppBarStyle
import ru.evtatia.sdk.guiCompose.theme.provideColor
import ru.evtatia.sdk.kassa.payments.api.AppBarScaffold

public class TopAppBarLayout(
    val containerColor: Long,
    val icon: Painter?,
    val leadingContent: @Composable RowScope.() -> Unit,
    val trailingContent: @Composable RowScope.() -> Unit,
    val onNavigationClick: () -> Unit,
) {
    /**
     * As an extension on RowScope, this can be called only inside a RowScope.
     */
    @Composable
    operator fun RowScope.invoke() {
        AppBarScaffold(style = AppBarStyle.Colored) {
            // this@invoke is the outer RowScope receiver, not any receiver of the scaffold content
            // lambda.
            // The content colour and full alpha TopBarRowContent provides, around the same
            // TopBarContent, which takes the slots in their own type.
            CompositionLocalProvider(provideColor(LocalContentColor, containerColor), LocalContentAlpha provides 1f) {
                TopBarContent(
                    icon,
                    this@invoke,
                    leadingContent,
                    trailingContent,
                    onNavigationClick
                )()
            }
        }
    }
}
