// A stand-in for the UI kit's theme-variant colours (the kit's own class is not in the tree):
// the accent, icon, tint and sheet colours of a light or a dark theme, with only the members
// the kit and its callers read.
package ru.evtatia.sdk.guiCompose.theme

import androidx.compose.ui.graphics.Color

class ThemeVariant(
    val primary: Color,
    val sheetBackground: Color,
    val icon: IconColors,
    val tint: TintColors,
    val link: StateColors,
    val accent: ContentColors,
    val success: IconTint,
    /** Container colour of a light bar. */
    val LIGHT: Color,
    /** Content colours of bars: [ContentColors.DARK] on a light bar, [ContentColors.LIGHT] on a dark one. */
    val content: ContentColors,
) {
    val iconTint: Color get() = icon.tint
    val iconTints: IconTints get() = IconTints(chevron = icon.accentTint)

    class IconColors(val text: Color, val tint: Color, val background: Color, val accentTint: Color, val accentBackground: Color)
    class IconTints(val chevron: Color)
    class IconTint(val icon: Color)
    class StateColors(val normal: Color, val disabled: Color)
    class ContentColors(val DARK: Color, val LIGHT: Color) {
        val text: Color get() = DARK
    }
    class TintColors(
        val normal: Color,
        val main: Color,
        val themedContent: Color,
        val secondaryContent: Color,
        val secondaryBackground: Color,
        val inverseContent: Color,
        val inverseBackground: Color,
    )

    companion object {
        private val Accent = Color(0xFF00A045)
        private val Dark = Color(0xFF1A1A1A)

        val LIGHT = ThemeVariant(
            primary = Accent,
            sheetBackground = Color.White,
            icon = IconColors(Dark, Dark, Color(0xFFF0F0F0), Accent, Color(0x1F00A045)),
            tint = TintColors(Accent, Accent, Color.White, Accent, Color(0x1F00A045), Color.White, Dark),
            link = StateColors(Accent, Color(0x4D000000)),
            accent = ContentColors(Accent, Accent),
            success = IconTint(Accent),
            LIGHT = Color.White,
            content = ContentColors(DARK = Dark, LIGHT = Color.White),
        )

        val DARK = ThemeVariant(
            primary = Accent,
            sheetBackground = Color(0xFF2D2D2D),
            icon = IconColors(Color.White, Color.White, Color(0xFF3A3A3A), Accent, Color(0x3300A045)),
            tint = TintColors(Accent, Accent, Color.White, Accent, Color(0x3300A045), Dark, Color.White),
            link = StateColors(Accent, Color(0x4DFFFFFF)),
            accent = ContentColors(Accent, Accent),
            success = IconTint(Accent),
            LIGHT = Color(0xFF1A1A1A),
            content = ContentColors(DARK = Color.White, LIGHT = Dark),
        )
    }
}
