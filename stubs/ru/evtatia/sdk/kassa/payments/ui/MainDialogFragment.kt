// Stand-in for the payment SDK's main bottom-sheet dialog (ru.evtatia.sdk.kassa.payments.ui),
// which can't be had: when shown, its sheet opens fully.
package ru.evtatia.sdk.kassa.payments.ui

import android.content.DialogInterface
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class MainDialogFragment : BottomSheetDialogFragment() {
    companion object {
        /** On show: expands the dialog's sheet. */
        @JvmStatic
        fun Z0(fragment: MainDialogFragment, dialog: DialogInterface) {
            val sheet = (dialog as? BottomSheetDialog)
                ?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet) ?: return
            BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
