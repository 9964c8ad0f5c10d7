/*
 * Acts as a composable body. When it is not skipped, it finds the current activity's window and
 * reads the theme background color from AppTheme.colorsLocal. It then remembers a SystemBarsStyler
 * keyed on the window, that color and isDark, and records the styler as a side effect. Finally it
 * composes the wrapped content. It throws if no activity window can be found.
 */
package ru.evtatia.sdk.guiCompose.theme.utils;

import ru.evtatia.sdk.guiCompose.theme.KitCompose;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import android.app.Activity;
import android.view.Window;

import androidx.activity.compose.LocalActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import ru.evtatia.sdk.guiCompose.theme.KitCompose;

import ru.evtatia.sdk.guiCompose.theme.AppTheme;
import ru.evtatia.sdk.guiCompose.theme.YooColors;

public final class StatusBarEffect implements Function2 {
    public final boolean isDark;
    public final ComposableLambdaImpl content;

    public StatusBarEffect(ComposableLambdaImpl content, boolean isDark) {
        this.isDark = isDark;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composerImpl = (Composer) composerArg;
        // The body is skipped only when the low two flag bits equal 2 and the composer allows
        // skipping; the wrapped content is then not invoked either.
        if ((((Number) flagsArg).intValue() & 3) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Without a provided activity, the window is null and composition fails just below.
            Activity activity = (Activity) composerImpl.consume(LocalActivityKt.getLocalActivity());
            Window window = activity != null ? activity.getWindow() : null;

            if (window == null) {
                throw new IllegalStateException("Required value was null.");
            }

            composerImpl.startReplaceGroup(688974506);
            // The theme background is turned into an ARGB int because the Window color setters
            // take ints.
            int color = KitCompose.colorToArgb(((YooColors) composerImpl.consume(AppTheme.colorsLocal)).getBackground().defaultColor);
            composerImpl.endReplaceGroup();

            // The styler is remembered and only rebuilt when the window, color or theme changes.
            composerImpl.startReplaceGroup(1610370159);
            // Plain | rather than || makes all three changed calls run on every pass, so the
            // composer records the same number of key slots each time.
            boolean changed = composerImpl.changedInstance(window) | composerImpl.changed(color) | composerImpl.changed(this.isDark);
            Object systemBarsStyler = composerImpl.rememberedValue();
            // On first composition the slot holds Composer's Empty marker, which also forces a
            // styler to be created.
            if (changed || systemBarsStyler == Composer.Companion.getEmpty()) {
                systemBarsStyler = new SystemBarsStyler(window, color, this.isDark);
                composerImpl.updateRememberedValue(systemBarsStyler);
            }
            composerImpl.endReplaceGroup();

            // The side effect runs after each composition that reaches this line, so bar styling
            // is reapplied even when the remembered styler is reused.
            composerImpl.recordSideEffect((Function0) systemBarsStyler);

            // The content is called with flags 0, so it gets no knowledge of whether its inputs
            // changed.
            this.content.invoke(composerImpl, Integer.valueOf((int) 0));
        }
        return Unit.INSTANCE;
    }
}
