/*
 * Supplies a color set, a dimension set and a typography to composed content through three static
 * composition locals. ProvideTheme takes the dark or light colors from a ColorScheme2 pair and
 * picks tablet or phone dimensions from the screen width. It builds a Typography from the font
 * family and the primary text color, then composes content inside a CompositionLocalProvider.
 * ThemeAccessors reads these locals back, and a ThemeComposableAdapter registered at the end lets
 * Compose replay the call on recomposition.
 */
package ru.evtatia.sdk.guiCompose.theme;

import kotlin.jvm.functions.Function2;

import android.content.res.Configuration;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.font.FontFamily;

public abstract class AppTheme {

    public static final ProvidableCompositionLocal<YooColors> colorsLocal;

    public static final ProvidableCompositionLocal<Dimens> dimensLocal;

    public static final ProvidableCompositionLocal<Typography> typographyLocal;

    static {
        // These factories give what readers see when no ProvideTheme encloses them: light colors,
        // phone dimensions and the default typography.
        colorsLocal = new StaticProvidableCompositionLocal<>(() -> YooColors.Companion.getLIGHT());
        dimensLocal = new StaticProvidableCompositionLocal<>(() -> DimensPresets.phone);
        typographyLocal = new StaticProvidableCompositionLocal<>(() -> Typography2.defaultTextStyle);
    }

    public static final void ProvideTheme(ColorScheme2 colors, boolean dark, FontFamily fontFamily, Function2 content, Composer composer, int changed, int changed1) {
        // Compose change flags: which arguments changed and which take their defaults
        int dirty;
        Composer composerImpl = composer.startRestartGroup(61575573);
        if ((changed & 6) == 0) {
            dirty = ((changed1 & 1) == 0 && composerImpl.changed(colors) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= (changed1 & 2) == 0 && composerImpl.changed(dark) ? 32 : 16;
        }
        int fontFamilyDefault = changed1 & 4;
        // Bit 4 of changed1 marks fontFamily as left to its default, which is later set to null.
        if (fontFamilyDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(fontFamily) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 2048 : 1024;
        }
        // The whole body is skipped only when the flags show no argument changed and the composer
        // allows skipping; the values provided earlier then stay in place.
        if ((dirty & 1171) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startDefaults();
            // Defaults are computed on a fresh call, where the low bit of changed is clear, or
            // when the composer reports earlier defaults invalid. A replay sets that bit, so it
            // keeps the stored arguments.
            if ((changed & 1) == 0 || composerImpl.getDefaultsInvalid()) {
                if ((changed1 & 1) != 0) {
                    colors = new ColorScheme2(YooColors.Companion.getLIGHT(), YooColors.Companion.getDARK());
                    dirty &= -15;
                }
                if ((changed1 & 2) != 0) {
                    // uiMode masked with the night bits (48) counts as dark only when it equals
                    // the night-yes value (32), so an undefined night mode is treated as light.
                    int nightMode = ((Configuration) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).uiMode & 48;
                    dark = nightMode == 32;
                    dirty &= -113;
                }
                if (fontFamilyDefault != 0) {
                    fontFamily = null;
                }
            } else {
                composerImpl.skipToGroupEnd();
                if ((changed1 & 1) != 0) {
                    dirty &= -15;
                }
                if ((changed1 & 2) != 0) {
                    dirty &= -113;
                }
            }
            composerImpl.endDefaults();
            YooColors themeColors = dark ? colors.getSecond() : colors.getFirst();
            int screenWidthDp = ((Configuration) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenWidthDp;
            // Only a screen strictly wider than 600dp gets tablet: at 600dp it stays phone, at
            // 601dp it switches.
            Dimens dimens = screenWidthDp > 600 ? DimensPresets.tablet : DimensPresets.phone;
            // A null fontFamily, the default included, falls back to the bundled Roboto family in
            // Typography2.
            FontFamily resolvedFontFamily = fontFamily == null ? Typography2.fontFamily : fontFamily;
            Typography typography = new Typography(resolvedFontFamily, themeColors.getType().primary, 262140);
            CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{colorsLocal.provides(themeColors), dimensLocal.provides(dimens), typographyLocal.provides(typography)}, content, composerImpl, ((dirty >> 6) & 112) | 8);
        }
        ColorScheme2 colorScheme = colors;
        FontFamily restartFontFamily = fontFamily;
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ThemeComposableAdapter(colorScheme, dark, restartFontFamily, content, changed, changed1));
        }
    }
}
