package ru.evtatia.sdk.guiCompose.theme;

import androidx.compose.runtime.Composer;

public final class ThemeAccessors {

    public static final ThemeAccessors INSTANCE = new ThemeAccessors();

    /**
     * This returns what the nearest ProvideTheme installed; outside one, the local's default is
     * returned.
     */
    public static ThemeColors currentColors(Composer composer) {
        // Start and end must pair around the read, and each accessor uses its own key.
        composer.L(688974506);
        ThemeColors themeColors = (ThemeColors) composer.k(AppTheme.colorsLocal);
        composer.F();
        return themeColors;
    }

    public static Dimens currentDimens(Composer composer) {
        composer.L(-943981937);
        Dimens dimens = (Dimens) composer.k(AppTheme.dimensLocal);
        composer.F();
        return dimens;
    }

    public static Typography currentTypography(Composer composer) {
        composer.L(-1883904958);
        Typography typography = (Typography) composer.k(AppTheme.typographyLocal);
        composer.F();
        return typography;
    }
}
