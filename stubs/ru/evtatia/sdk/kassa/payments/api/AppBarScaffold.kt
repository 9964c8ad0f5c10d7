// A stand-in for the payment SDK's styled content wrapper (its own code is not in the tree):
// draws content with the content colour of the given bar style.
package ru.evtatia.sdk.kassa.payments.api

import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import ru.evtatia.sdk.guiCompose.theme.AppBarStyle
import ru.evtatia.sdk.guiCompose.theme.AppTheme

@Composable
fun AppBarScaffold(style: AppBarStyle, content: @Composable () -> Unit) {
    val tint = AppTheme.colorsLocal.current.theme.tint
    val color = when (style) {
        AppBarStyle.Colored -> tint.normal
        AppBarStyle.Inverse -> tint.inverseContent
    }
    CompositionLocalProvider(LocalContentColor provides color, content = content)
}
