package ru.evtatia.sdk.guiCompose.views.dialogs;

import E0.B_2;

import S0.a_2;
import S0.n_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Argument holder for AlertDialogButton. invoke forwards the four stored values with a fixed flag
 * constant, so nothing given to the constructor changes the flags.
 */
public final class DialogContent implements n_2 {
    public final boolean cancelable;
    public final a_2 onDismiss;
    public final String title;
    public final String message;

    public DialogContent(String title, String message, boolean cancelable, a_2 onDismiss, int i) {
        this.title = title;
        this.message = message;
        this.cancelable = cancelable;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changed = RecomposeScopeImplKt.a(49);
        AlertDialogKt.AlertDialogButton(title, message, cancelable, onDismiss, composer, changed);
        return B_2.a;
    }
}
