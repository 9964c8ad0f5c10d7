// Top-level accessors of the UI kit's theme (the kit's own accessors are not in the tree): the
// locals and current values that AppTheme provides, under the names composables read them by.
package ru.evtatia.sdk.guiCompose.theme

import androidx.compose.runtime.Composable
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
