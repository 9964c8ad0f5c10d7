/*
 * Dialog show callback shared by two fragment types, chosen by kind. For kind 0 the fragment is a
 * PaymentBottomSheetFragment, and once the dialog is visible its bottom-sheet behaviour is moved
 * to the saved sheetState. Any other kind casts the fragment to MainDialogFragment and passes it,
 * with the dialog, to MainDialogFragment.Z0.
 */
package checkout.spay;

import android.content.DialogInterface;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ru.evtatia.sdk.kassa.payments.ui.MainDialogFragment;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    public final int kind;
    public final BottomSheetDialogFragment fragment;

    public BottomSheetShowListener(BottomSheetDialogFragment bottomSheetDialogFragment, int kind) {
        this.kind = kind;
        this.fragment = bottomSheetDialogFragment;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0: {
                PaymentBottomSheetFragment sheet = (PaymentBottomSheetFragment) this.fragment;
                BottomSheetBehavior behavior = sheet.behavior;
                // When no behaviour has been set, the sheet stays in whatever state the dialog
                // opened with.
                if (behavior != null) {
                    behavior.setState(sheet.sheetState);
                }
                break;
            }
            default:
                MainDialogFragment.Z0((MainDialogFragment) this.fragment, dialogInterface);
                break;
        }
    }
}
