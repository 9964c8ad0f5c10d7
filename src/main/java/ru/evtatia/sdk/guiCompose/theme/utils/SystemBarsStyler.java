/*
 * Applies one color to the status and navigation bars of a window and sets their icon appearance
 * from a dark-theme flag. StatusBarEffect builds it and runs it as a recorded composition side
 * effect.
 */
package ru.evtatia.sdk.guiCompose.theme.utils;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Gives the status and navigation bars one color and sets the bar controller for the theme.
 * Returns Unit to meet the Function0 contract.
 */
public final class SystemBarsStyler implements Function0 {
    public final Window window;
    public final int color;
    public final boolean isDark;

    public SystemBarsStyler(Window window, int color, boolean isDark) {
        this.window = window;
        this.color = color;
        this.isDark = isDark;
    }

    @Override
    public final Object invoke() {
        // At API 35 and above, for apps targeting it, windows draw edge to edge, so the color is
        // painted on the decor view behind the status bar rather than set through
        // setStatusBarColor.
        if (Build.VERSION.SDK_INT >= 35) {
            this.window.getDecorView().setBackgroundColor(this.color);
        } else {
            this.window.setStatusBarColor(this.color);
        }
        // The navigation bar is colored on every API level.
        this.window.setNavigationBarColor(this.color);
        View decorView = this.window.getDecorView();
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(this.window, decorView);
        // A light appearance, which gives dark bar icons, is requested only when isDark is false.
        controller.setAppearanceLightStatusBars(!this.isDark);
        controller.setAppearanceLightNavigationBars(!this.isDark);
        return Unit.INSTANCE;
    }
}
