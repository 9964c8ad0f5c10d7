/*
 * Draws a headline by calling Headline with the given text and modifier. It also passes the
 * theme's primary text colour, headline typography, large spacing, the regular spacing twice, and
 * a width callback that does nothing. The call runs inside a restart group. When the group ends,
 * the composer gets a FormSectionContentKt built from the same text, modifier and flags, so it can
 * run this again on recomposition.
 */
package ru.evtatia.sdk.guiCompose.views.headlines;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import ru.evtatia.sdk.guiCompose.theme.ThemeAccessors;
import ru.evtatia.sdk.guiCompose.views.form.FormSectionContentKt;

public abstract class DefaultHeadlineKt {
    public static final void DefaultHeadline(int flags, int changed, Composer composer, Modifier modifier, String text) {
        Composer restartComposer = composer.startRestartGroup(270225460);
        // Example: with changed 0 and unchanged text, dirty is 2 | 0x1b0 = 0x1b2, and 0x1b2 & 0x93
        // = 0x92 = 146, so the body may be skipped. With changed text, dirty is 0x1b4, and 0x1b4 &
        // 0x93 = 144, so the body runs.
        int dirty = (restartComposer.changed(text) ? 4 : 2) | changed | 0x1b0;
        Modifier usedModifier;
        // Skips the body when nothing changed and the composer allows skipping
        if ((dirty & 0x93) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
            usedModifier = modifier;
        } else {
            // A null modifier falls back to Modifier.P. In the skip branch, the caller's modifier,
            // null or not, is what the restart lambda captures.
            usedModifier = modifier != null ? modifier : Modifier.P;
            // Masking with 0x3fe passes every bit of dirty except bit 0 on to Headline.
            HeadlineKt.Headline(text, usedModifier, ThemeAccessors.currentColors(restartComposer).text.primary,
                    ThemeAccessors.currentTypography(restartComposer).headline,
                    ThemeAccessors.currentDimens(restartComposer).largeSpacing,
                    ThemeAccessors.currentDimens(restartComposer).spacing,
                    ThemeAccessors.currentDimens(restartComposer).spacing, width -> kotlin.Unit.INSTANCE, restartComposer,
                    dirty & 0x3fe);
            // After the body runs, flags is replaced by Integer.MAX_VALUE, and that value, not the
            // caller's, goes into the restart lambda below.
            flags = Integer.MAX_VALUE;
        }
        // A null scope means the composer has no restart to schedule, so no replay lambda is set.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FormSectionContentKt(text, usedModifier, flags, changed, 1));
        }
    }
}
