/*
 * Wraps a dialog's title, message, cancelable flag and dismiss callback into a two-argument
 * function. Invoking it with a Composer calls AlertDialogKtKt.AlertDialogButton with the captured
 * values.
 */
package ru.evtatia.sdk.guiCompose.views.dialogs;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DialogContent implements Function2 {
    public final boolean cancelable;
    public final Function0 onDismiss;
    public final String title;
    public final String message;

    public DialogContent(String title, String message, boolean cancelable, Function0 onDismiss, int i) {
        this.title = title;
        this.message = message;
        this.cancelable = cancelable;
        this.onDismiss = onDismiss;
    }

    /**
     * The Integer argument is only cast, which checks its type. The flags handed on always come
     * from the fixed value 49, so the caller's flags never reach AlertDialogButton.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(49);
        AlertDialogKtKt.AlertDialogButton(title, message, cancelable, onDismiss, composer, changed);
        return Unit.INSTANCE;
    }
}
