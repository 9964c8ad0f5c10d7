package ru.evtatia.sdk.guiCompose.views.topbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.painter.Painter
import kotlin.jvm.functions.Function3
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
            // The slots cross into Java as the Function3 their composable lambdas compile to;
            // Class.cast hands them over without Kotlin's function-arity check.
            @Suppress("UNCHECKED_CAST")
            val slot = Function3::class.java as Class<(Any?, Any?, Any?) -> Any?>
            TopBarRowContent(
                containerColor,
                icon,
                this@invoke,
                slot.cast(leadingContent),
                slot.cast(trailingContent),
                onNavigationClick
            ).invoke(currentComposer, 0)
        }
    }
}
