/*
 * Groups type, background and theme-variant colours into one value. Two presets pair dark type
 * with light backgrounds and light type with dark backgrounds.
 */
package ru.evtatia.sdk.guiCompose.theme

data class YooColors(
    val type: TypeColors,
    val background: BackgroundColors,
    val theme: ThemeVariant
) {
    companion object {
        val LIGHT =
            create(
                type = TypeColors.dark,
                background = BackgroundColors.light,
                theme = ThemeVariant.LIGHT
            )

        val DARK =
            create(
                type = TypeColors.light,
                background = BackgroundColors.dark,
                theme = ThemeVariant.DARK
            )

        /**
         * Only forwards its arguments to the constructor, one to one.
         */
        fun create(
            type: TypeColors,
            background: BackgroundColors,
            theme: ThemeVariant
        ) = YooColors(
            type = type,
            background = background,
            theme = theme
        )
    }
}
