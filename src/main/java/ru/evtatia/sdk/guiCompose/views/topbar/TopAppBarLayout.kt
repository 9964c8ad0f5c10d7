package ru.evtatia.sdk.guiCompose.views.topbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.painter.Painter
import ru.evtatia.sdk.guiCompose.theme.AppBarStyle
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
            // The slots cross into Java as the Function3 their composable lambdas compile to.
            @Suppress("UNCHECKED_CAST")
            TopBarRowContent(
                containerColor,
                icon,
                this@invoke,
                leadingContent as Any as Function3<Any?, Any?, Any?, Any?>,
                trailingContent as Any as Function3<Any?, Any?, Any?, Any?>,
                onNavigationClick
            ).invoke(currentComposer, 0)
        }
    }
}
