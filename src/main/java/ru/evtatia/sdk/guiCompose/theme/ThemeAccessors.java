/*
 * Reads the current theme values from AppTheme's composition locals for use in composable code.
 * Each accessor wraps its read in a replace group with its own fixed key and needs the active
 * Composer during composition. Outside any ProvideTheme it returns the locals' default values.
 */
package ru.evtatia.sdk.guiCompose.theme;

import androidx.compose.runtime.Composer;

public final class ThemeAccessors {

    public static final ThemeAccessors INSTANCE = new ThemeAccessors();

    public static YooColors currentColors(Composer composer) {
        composer.startReplaceGroup(688974506);
        YooColors themeColors = (YooColors) composer.consume(AppTheme.colorsLocal);
        composer.endReplaceGroup();
        return themeColors;
    }

    public static Dimens currentDimens(Composer composer) {
        composer.startReplaceGroup(-943981937);
        Dimens dimens = (Dimens) composer.consume(AppTheme.dimensLocal);
        composer.endReplaceGroup();
        return dimens;
    }

    public static Typography currentTypography(Composer composer) {
        composer.startReplaceGroup(-1883904958);
        Typography typography = (Typography) composer.consume(AppTheme.typographyLocal);
        composer.endReplaceGroup();
        return typography;
    }
}
