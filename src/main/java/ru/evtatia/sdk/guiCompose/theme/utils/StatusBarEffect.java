package ru.evtatia.sdk.guiCompose.theme.utils;

import lang.Unit;

import functions.ActionCallback;
import functions.SuspendFunction2;

import android.app.Activity;
import android.view.Window;

import androidx.activity.compose.LocalActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.graphics.ColorKt;

import ru.evtatia.sdk.guiCompose.theme.AppTheme;
import ru.evtatia.sdk.guiCompose.theme.YooColors;

/**
 * Composable body that looks up the window and styles the system bars from the theme's primary
 * background, then composes content.
 */
public final class StatusBarEffect implements SuspendFunction2 {
    public final boolean isDark;
    public final ComposableLambdaImpl content;

    public StatusBarEffect(ComposableLambdaImpl content, boolean isDark) {
        this.isDark = isDark;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composerImpl = (Composer) composerArg;
        // When the low two flag bits equal 2 and h() holds, the whole body is skipped, including
        // the content call.
        if ((((Number) flagsArg).intValue() & 3) == 2 && composerImpl.h()) {
            composerImpl.D();
        } else {
            Activity activity = (Activity) composerImpl.k(LocalActivityKt.a);
            Window window = activity != null ? activity.getWindow() : null;

            // There is no fallback: without an Activity or its window, composition fails here.
            if (window == null) {
                throw new IllegalStateException("Required value was null.");
            }

            composerImpl.L(688974506);
            // The bar color always follows the current theme's primary background, read from
            // AppTheme.colorsLocal.
            int color = ColorKt.j(((YooColors) composerImpl.k(AppTheme.colorsLocal)).background.primary);
            composerImpl.F();

            // The styler is remembered and only rebuilt when the window, color or theme changes.
            composerImpl.L(1610370159);
            // The bitwise | makes all three checks run every time; || would skip later checks
            // after the first change.
            boolean changed = composerImpl.z(window) | composerImpl.c(color) | composerImpl.a(this.isDark);
            Object systemBarsStyler = composerImpl.x();
            if (changed || systemBarsStyler == Composer.Companion.b) {
                systemBarsStyler = new SystemBarsStyler(window, color, this.isDark);
                composerImpl.p(systemBarsStyler);
            }
            composerImpl.F();

            DisposableEffectScope effectScope = EffectsKt.a;
            composerImpl.n((ActionCallback) systemBarsStyler);

            // content is invoked with flags 0.
            this.content.invoke(composerImpl, Integer.valueOf((int) 0));
        }
        return Unit.INSTANCE;
    }
}
