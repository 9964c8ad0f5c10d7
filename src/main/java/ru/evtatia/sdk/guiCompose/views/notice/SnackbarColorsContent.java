/*
 * Stores a SnackbarData, three packed color values and changed flags, then renders ColoredSnackbar
 * with them each time invoke receives a Composer. The colors are passed in the same background,
 * content and action order they were given.
 */
package ru.evtatia.sdk.guiCompose.views.notice;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.material.SnackbarData;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SnackbarColorsContent implements Function2 {
    public final SnackbarData data;
    public final long backgroundColor;
    public final long contentColor;
    public final long actionColor;
    /**
     * Ored with 1 before conversion, so 0 becomes 1 and 6 becomes 7.
     */
    public final int changedFlags;

    public SnackbarColorsContent(SnackbarData data, long backgroundColor, long contentColor, long actionColor,
                                 int changedFlags) {
        this.data = data;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.actionColor = actionColor;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).intValue();
        DatabaseDialogClickListener.ColoredSnackbar(
                this.data, this.backgroundColor, this.contentColor, this.actionColor,
                composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
        );
        return Unit.INSTANCE;
    }
}
