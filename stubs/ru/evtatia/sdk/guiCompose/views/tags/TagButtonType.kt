// A stand-in for the UI kit's tag button kinds (the kit's own enum is not in the tree): the
// enabled and disabled background and text colours of a tag, taken from the current theme.
package ru.evtatia.sdk.guiCompose.views.tags

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ru.evtatia.sdk.guiCompose.theme.AppTheme
import ru.evtatia.sdk.guiCompose.theme.disabled

enum class TagButtonType {
    NORMAL;

    val backgroundEnColor: Color
        @Composable get() = AppTheme.colorsLocal.current.theme.tint.secondaryBackground

    val backgroundDisColor: Color
        @Composable get() = Color(AppTheme.colorsLocal.current.background.ghost.toULong())

    val textEnColor: Color
        @Composable get() = AppTheme.colorsLocal.current.theme.tint.secondaryContent

    val textDisColor: Color
        @Composable get() = AppTheme.colorsLocal.current.type.disabled
}
