/*
 * Wraps one of four dialog composables in an object that is invoked later with a Composer and an
 * Integer. The choices are the password recovery success dialog and the email, password and phone
 * change confirmation dialogs. Every branch gets the same two callbacks and bitmask captured at
 * construction, and the target's result is returned as is.
 */
package ru.evtatia.sdk.auth.login.presentation;

import functions.SuspendFunction2;

import androidx.compose.runtime.Composer;

import ru.evtatia.sdk.auth.passport.presentation.alertDialogs.ChangeEmailConfirmDialogKt;
import ru.evtatia.sdk.auth.passport.presentation.alertDialogs.ChangePasswordConfirmDialogKt;
import ru.evtatia.sdk.auth.passport.presentation.alertDialogs.ChangePhoneConfirmDialogKt;

public final class DialogContentLambda implements SuspendFunction2 {
    public final int selector;
    public final functions.ActionCallback firstArg;
    public final functions.ActionCallback secondArg;
    public final int bitmask;

    /**
     * selector comes last in the parameter list but decides the branch; any value other than 0, 1
     * or 2 selects the phone confirmation dialog.
     */
    public DialogContentLambda(functions.ActionCallback firstArg, functions.ActionCallback secondArg, int bitmask, int selector) {
        this.selector = selector;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.bitmask = bitmask;
    }

    @Override // functions.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        // The casts run before the switch, so a non-Composer first argument, or a null or
        // non-Integer second one, fails whatever the selector.
        int selectorValue = this.selector;
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        switch (selectorValue) {
            case 0:
                return LoginEnterControllerKt.showPasswordRecoverySuccessDialog(this.firstArg, this.secondArg, this.bitmask, composer, intValue);
            case 1:
                return ChangeEmailConfirmDialogKt.invokeChangeEmailConfirmDialog(this.firstArg, this.secondArg, this.bitmask, composer, intValue);
            case 2:
                return ChangePasswordConfirmDialogKt.invokeChangePasswordConfirmDialog(this.firstArg, this.secondArg, this.bitmask, composer, intValue);
            default:
                return ChangePhoneConfirmDialogKt.recomposeDialog(this.firstArg, this.secondArg, this.bitmask, composer, intValue);
        }
    }
}
