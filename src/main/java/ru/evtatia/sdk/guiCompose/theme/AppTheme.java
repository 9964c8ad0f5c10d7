package ru.evtatia.sdk.guiCompose.theme;

import functions.TwoArgFunction;

import android.content.res.Configuration;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.font.FontFamily;

import ru.evtatia.sdk.auth.qrAuth.info.presentation.ClickHandler;

public abstract class AppTheme {

    /**
     * Static locals: providing a new value recomposes the whole subtree, not only the readers.
     */
    public static final StaticProvidableCompositionLocal colorsLocal;

    public static final StaticProvidableCompositionLocal dimensLocal;

    public static final StaticProvidableCompositionLocal typographyLocal;

    static {
        ClickHandler colorsDefault = new ClickHandler(21);
        colorsLocal = new StaticProvidableCompositionLocal<>(colorsDefault);
        ClickHandler dimensDefault = new ClickHandler(22);
        dimensLocal = new StaticProvidableCompositionLocal<>(dimensDefault);
        ClickHandler typographyDefault = new ClickHandler(23);
        typographyLocal = new StaticProvidableCompositionLocal<>(typographyDefault);
    }

    public static final void ProvideTheme(ColorScheme colors, boolean dark, FontFamily fontFamily, TwoArgFunction content, Composer composer, int changed, int changed1) {
        // Compose change flags: which arguments changed and which take their defaults
        int dirty;
        ComposerImpl composerImpl = composer.g(61575573);
        // The colors slot is checked only when the caller left it unknown. A defaulted colors is
        // marked unchanged (2) instead of being compared.
        if ((changed & 6) == 0) {
            dirty = ((changed1 & 1) == 0 && composerImpl.K(colors) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= (changed1 & 2) == 0 && composerImpl.a(dark) ? 32 : 16;
        }
        int fontFamilyDefault = changed1 & 4;
        if (fontFamilyDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composerImpl.K(fontFamily) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.z(content) ? 2048 : 1024;
        }
        // 1171 masks bit 0 plus the "changed" and "unchanged" bits of each slot. 1170 =
        // 2+16+128+1024 is the "unchanged" bit of all four slots with bit 0 clear, so the body may
        // be skipped only when nothing changed.
        if ((dirty & 1171) == 1170 && composerImpl.h()) {
            composerImpl.D();
        } else {
            composerImpl.q0();
            if ((changed & 1) == 0 || composerImpl.b0()) {
                if ((changed1 & 1) != 0) {
                    // -15 clears bits 2, 4 and 8, the colors slot, because the value is now
                    // computed here and not passed in.
                    colors = new ColorScheme(ThemeColors.LIGHT, ThemeColors.DARK);
                    dirty &= -15;
                }
                if ((changed1 & 2) != 0) {
                    // The uiMode & 48 mask keeps the night-mode field, and only 32 selects dark.
                    // Any other value, including "undefined", gives the light palette.
                    int nightMode = ((Configuration) composerImpl.k(AndroidCompositionLocals_androidKt.a)).uiMode & 48;
                    dark = nightMode == 32;
                    // -113 clears bits 16, 32 and 64, the dark slot, for the same reason.
                    dirty &= -113;
                }
                if (fontFamilyDefault != 0) {
                    fontFamily = null;
                }
            } else {
                // When defaults are not recomputed, the same slot bits are still cleared so the
                // dirty mask stays consistent with the branch above.
                composerImpl.D();
                if ((changed1 & 1) != 0) {
                    dirty &= -15;
                }
                if ((changed1 & 2) != 0) {
                    dirty &= -113;
                }
            }
            composerImpl.V();
            ThemeColors themeColors = dark ? colors.dark : colors.light;
            int screenWidthDp = ((Configuration) composerImpl.k(AndroidCompositionLocals_androidKt.a)).screenWidthDp;
            // The test is strictly greater than 600 dp, so a width of exactly 600 still gets the
            // phone set.
            Dimens dimens = screenWidthDp > 600 ? DimensPresets.tablet : DimensPresets.phone;
            // A null fontFamily, which includes the defaulted case, falls back to the bundled
            // Roboto family.
            FontFamily resolvedFontFamily = fontFamily == null ? Typography2.fontFamily : fontFamily;
            Typography typography = new Typography(resolvedFontFamily, themeColors.type.primary, 262140);
            // Shifting by 6 moves content's bits (1024/2048) down to 16/32, the slot content
            // occupies in this call.
            CompositionLocalKt.b(new ProvidedValue[]{colorsLocal.b(themeColors), dimensLocal.b(dimens), typographyLocal.b(typography)}, content, composerImpl, ((dirty >> 6) & 112) | 8);
        }
        ColorScheme colorScheme = colors;
        FontFamily restartFontFamily = fontFamily;
        RecomposeScopeImpl recomposeScope = composerImpl.W();
        if (recomposeScope != null) {
            // The restart keeps the caller's original flags but the resolved colors and dark
            // values, so a replay does not depend on defaults being recomputed.
            recomposeScope.d = new ThemeComposableAdapter(colorScheme, dark, restartFontFamily, content, changed, changed1);
        }
    }
}
