// A stand-in for the UI kit's theme accessor object (the kit's own object is not in the tree;
// AppTheme and ThemeAccessors are Java classes Kotlin can't read as properties): the current
// colours, dimensions and type of the nearest ProvideTheme, under the role names the sign-in and
// two-factor screens read them by. Those screens import it as AppTheme, ThemeAccessors or YooTheme.
package ru.evtatia.sdk.guiCompose.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

typealias YooTheme = ThemeValues

object ThemeValues {
    val colorsLocal: ProvidableCompositionLocal<YooColors> get() = AppTheme.colorsLocal
    val dimensLocal: ProvidableCompositionLocal<Dimens> get() = AppTheme.dimensLocal
    val typographyLocal: ProvidableCompositionLocal<Typography> get() = AppTheme.typographyLocal

    val instance: ThemeValues get() = this

    /** The previews' theme wrapper: [palette] (or [theme]) when given, else the kit's own. */
    @Composable
    operator fun invoke(
        palette: ColorScheme2? = null,
        theme: ColorScheme2? = null,
        darkTheme: Boolean = isSystemInDarkTheme(),
        content: @Composable () -> Unit,
    ) = ProvideTheme(colors = palette ?: theme ?: ColorScheme2(YooColors.LIGHT, YooColors.DARK), dark = darkTheme, content = content)

    val colors: ThemeColors @Composable @ReadOnlyComposable get() = ThemeColors(AppTheme.colorsLocal.current)
    val currentColors: ThemeColors @Composable @ReadOnlyComposable get() = colors
    val backgroundColor: Color @Composable @ReadOnlyComposable get() = colors.background
    val dimens: ThemeDimens @Composable @ReadOnlyComposable get() = ThemeDimens(AppTheme.dimensLocal.current)
    val currentDimens: ThemeDimens @Composable @ReadOnlyComposable get() = dimens
    val dimensions: ThemeDimens @Composable @ReadOnlyComposable get() = dimens
    val typography: ThemeTypography @Composable @ReadOnlyComposable get() = ThemeTypography(AppTheme.typographyLocal.current)
    val currentTypography: ThemeTypography @Composable @ReadOnlyComposable get() = typography

}

private fun packed(value: Long) = Color(value.toULong())

class ThemeColors(val palette: YooColors) {
    /** Some screens read the colours as a call. */
    operator fun invoke(): ThemeColors = this

    val background: Color get() = packed(palette.background.defaultColor)
    val backgroundSecondary: Color get() = packed(palette.background.tone)
    val textSecondary: Color get() = packed(palette.type.secondary)
    val accent: Color get() = palette.theme.primary
    val theme: ThemeVariant get() = palette.theme
    val text: Text get() = Text(packed(palette.type.primary), packed(palette.type.secondary), packed(palette.type.alert))
    val type: Type get() = Type(packed(palette.type.secondary), packed(palette.type.disable))
    val content: Content get() = Content(packed(palette.type.secondary), Accent(palette.theme.primary))
    val divider: Color get() = packed(palette.background.divider)
    val border: Border get() = Border(packed(palette.background.divider))

    class Text(val primary: Color, val secondary: Color, val attention: Color)
    class Type(val secondary: Color, val disabled: Color)
    class Content(val secondary: Color, val accent: Accent)
    class Accent(val main: Color)
    class Border(val divider: Color)
}

class ThemeDimens(val dimens: Dimens) {
    /** Some screens read the dimensions as a call. */
    operator fun invoke(): ThemeDimens = this

    val spaceSmall: Dp get() = dimens.spaceS
    val spaceMedium: Dp get() = dimens.spaceM

    // The shrunk names some screens read the screen padding and the larger gap by.
    val e: Dp get() = dimens.spaceM
    val j: Dp get() = dimens.spaceL

    val spaceXS: Dp get() = dimens.spaceXS
    val space2XS: Dp get() = dimens.space2XS
    val iconSize: Dp get() = dimens.iconSize
    val iconSizeS: Dp get() = dimens.iconSizeS
    val iconSizeM: Dp get() = dimens.iconSizeM
    val itemHeight: Dp get() = dimens.itemHeight
    val avatarSize: Dp get() = dimens.avatarSize
    val buttonHeight: Dp get() = dimens.buttonHeight
    val spaceS: Dp get() = dimens.spaceS
    val spaceM: Dp get() = dimens.spaceM
    val spaceL: Dp get() = dimens.spaceL
    val spaceXL: Dp get() = dimens.spaceXL
    val space: Dp get() = dimens.spaceM
    val small: Dp get() = dimens.spaceS
    val medium: Dp get() = dimens.spaceM
    val spacing: Dp get() = dimens.spaceM
    val spacingSmall: Dp get() = dimens.spaceS
    val spacingRegular: Dp get() = dimens.spaceM
    val spacingMedium: Dp get() = dimens.spaceM
    val spacingLarge: Dp get() = dimens.spaceL
    val spacingXLarge: Dp get() = dimens.spaceXL
    val horizontalPadding: Dp get() = dimens.horizontalPadding
    val screenPadding: Dp get() = dimens.screenPadding
    val horizontalSpace: Dp get() = dimens.horizontalSpace
    val verticalSpace: Dp get() = dimens.verticalSpace
    val cornerRadius: Dp get() = dimens.cornerRadius
    val logoSize: Dp get() = dimens.logoSize
    val progressSize: Dp get() = dimens.progressSize
    val progressStrokeWidth: Dp get() = dimens.progressStrokeWidth
    val inputTopPadding: Dp get() = dimens.inputTopPadding
    val errorTopPadding: Dp get() = dimens.errorTopPadding
    val descriptionTopPadding: Dp get() = dimens.descriptionTopPadding
}

class ThemeTypography(val typography: Typography) {
    /** Some screens read the type as a call. */
    operator fun invoke(): ThemeTypography = this

    // The shrunk names some screens read the title and body styles by.
    val f: TextStyle get() = typography.title3
    val k: TextStyle get() = typography.body

    val title: TextStyle get() = typography.title3
    val titleStyle: TextStyle get() = typography.title3
    val title3: TextStyle get() = typography.title3
    val headline: TextStyle get() = typography.title2
    val headline1: TextStyle get() = typography.title1
    val title1: TextStyle get() = typography.title1
    val caption1: TextStyle get() = typography.caption1
    val body: TextStyle get() = typography.body
    val bodyStyle: TextStyle get() = typography.body
    val bodyMedium: TextStyle get() = typography.bodyMedium
    val subtitleStyle: TextStyle get() = typography.caption1
    val caption: TextStyle get() = typography.caption1
    val link: TextStyle get() = typography.bodyMedium
}

val LocalYooColors: ProvidableCompositionLocal<YooColors> get() = AppTheme.colorsLocal
