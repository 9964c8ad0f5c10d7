// Top-level accessors of the UI kit's theme (the kit's own accessors are not in the tree): the
// locals and current values that AppTheme provides, under the names composables read them by.
package ru.evtatia.sdk.guiCompose.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable

val colorsLocal: ProvidableCompositionLocal<YooColors> get() = AppTheme.colorsLocal
val dimensLocal: ProvidableCompositionLocal<Dimens> get() = AppTheme.dimensLocal
val typographyLocal: ProvidableCompositionLocal<Typography> get() = AppTheme.typographyLocal

val currentColors: YooColors
    @Composable @ReadOnlyComposable get() = AppTheme.colorsLocal.current

val currentDimens: Dimens
    @Composable @ReadOnlyComposable get() = AppTheme.dimensLocal.current

val currentTypography: Typography
    @Composable @ReadOnlyComposable get() = AppTheme.typographyLocal.current

/**
 * Kotlin entry to AppTheme.ProvideTheme, which is compiled Compose output written out in Java and
 * so can't be called as a composable from Kotlin: provides the palette for [dark], the dimension
 * set for the screen width and the typography in [fontFamily] to [content].
 */
@Composable
fun ProvideTheme(
    colors: ColorScheme2 = ColorScheme2(YooColors.LIGHT, YooColors.DARK),
    dark: Boolean = isSystemInDarkTheme(),
    fontFamily: FontFamily? = null,
    content: @Composable () -> Unit,
) {
    @Suppress("UNCHECKED_CAST")
    AppTheme.ProvideTheme(colors, dark, fontFamily, content as Any as Function2<Any?, Any?, Any?>, currentComposer, 0, 0)
}
