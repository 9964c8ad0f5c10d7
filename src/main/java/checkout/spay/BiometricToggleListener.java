/*
 * Dialog click handler that stores the user's biometric toggle choice for the payment sheet. The
 * kind field picks the value: 0 writes "false" under UserBiometricToggleKey in the USER_TOGGLE
 * preferences, and any other kind writes "true". Either way it then sends BiometricToggleUpdated
 * through the view model's flow handler. The which button index is not read.
 */
package checkout.spay;

import android.content.DialogInterface;

import checkout.spay.biometric.PaymentViewModel;

public final class BiometricToggleListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final BiometricFragment fragment;

    public BiometricToggleListener(BiometricFragment biometricFragment, int kind) {
        this.kind = kind;
        this.fragment = biometricFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // saves the user's biometric choice, then notifies the flow
        switch (this.kind) {
            case 0: {
                // Mode 0 opens the file in private mode. apply updates the in-memory preferences
                // at once and writes to disk in the background, so code reacting to the event
                // below already reads the new value.
                PaymentBottomSheetFragment sheet = this.fragment;
                ((PaymentViewModel) sheet.getViewModel()).contextHolder.context.getSharedPreferences("USER_TOGGLE", 0).edit()
                        .putString("UserBiometricToggleKey", String.valueOf(false)).apply();
                // The cast requires the view model's handler to be a FlowController; any other
                // PermissionType throws ClassCastException before the event is sent.
                PermissionType flowHandler = ((PaymentViewModel) sheet.getViewModel()).flowHandler;
                BiometricToggleUpdated event = BiometricToggleUpdated.instance;
                ((FlowController) flowHandler).send(event);
                return;
            }
            default: {
                PaymentBottomSheetFragment sheet = this.fragment;
                ((PaymentViewModel) sheet.getViewModel()).contextHolder.context.getSharedPreferences("USER_TOGGLE", 0).edit()
                        .putString("UserBiometricToggleKey", String.valueOf(true)).apply();
                PermissionType flowHandler = ((PaymentViewModel) sheet.getViewModel()).flowHandler;
                BiometricToggleUpdated event = BiometricToggleUpdated.instance;
                ((FlowController) flowHandler).send(event);
                return;
            }
        }
    }
}
