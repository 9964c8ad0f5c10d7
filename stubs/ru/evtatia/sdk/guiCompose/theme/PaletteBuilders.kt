// The forms in which the sign-in previews build a branded palette (the kit's own builders are not
// in the tree): a theme variant from an accent and its derived colours.
package ru.evtatia.sdk.guiCompose.theme

import androidx.compose.ui.graphics.Color
import ru.evtatia.sdk.guiCompose.theme.colors.ButtonColors2
import ru.evtatia.sdk.guiCompose.theme.colors.IconColors

/** A light theme variant drawn in [accent]; the button and icon sets are kept by the kit apart. */
fun ThemeVariant(
    accent: Color,
    onAccent: Color,
    accentContrast: Color,
    accentSoft: Color,
    onPrimary: Color,
    onPrimaryActive: Color,
    accentBackground: Color,
    buttonColors: ButtonColors2,
    iconColors: IconColors,
): ThemeVariant {
    val base = ThemeVariant.LIGHT
    return ThemeVariant(
        primary = accent,
        sheetBackground = base.sheetBackground,
        icon = ThemeVariant.IconColors(base.icon.text, base.icon.tint, accentSoft, accent, accentContrast),
        tint = ThemeVariant.TintColors(accent, accent, onPrimary, onAccent, accentContrast, onAccent, accentBackground),
        link = ThemeVariant.StateColors(onPrimaryActive, base.link.disabled),
        accent = ThemeVariant.ContentColors(accent, accent),
        success = base.success,
        LIGHT = base.LIGHT,
        content = base.content,
    )
}
