/*
 * Chooses one of three snackbar composables by a stored variant and passes the same SnackbarData
 * and flags to it. The constructor takes the data, then the changed flags, then the variant; that
 * order differs from the field order.
 */
package ru.evtatia.sdk.guiCompose.views.notice;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.material.SnackbarData;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SnackbarDataContent implements Function2 {
    public final int variant;
    public final SnackbarData data;
    public final int changedFlags;

    public SnackbarDataContent(SnackbarData data, int i, int i2) {
        // The third constructor argument is the variant, and the second is the flags.
        this.variant = i2;
        this.data = data;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        int i = this.variant;
        Composer composer2 = (Composer) composer;
        ((Integer) changed).intValue();
        // 0 selects the progress snackbar and 1 the error snackbar. Every other value, including
        // negatives, falls to the success snackbar.
        switch (i) {
            case 0:
                // Each branch passes changedFlags | 1, so for flags 4 each call receives
                // updateChangedFlags(5).
                SnackbarsKt.ProgressSnackbar(this.data, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 1:
                SnackbarsKt.ErrorSnackbar(this.data, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            default:
                SnackbarsKt.SuccessSnackbar(this.data, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
