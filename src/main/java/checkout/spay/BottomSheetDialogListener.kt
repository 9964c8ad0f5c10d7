/*
 * When the dialog is shown, looks up its Material design_bottom_sheet view and sets its
 * BottomSheetBehavior to expanded and hideable, skipping the collapsed state so a hide goes
 * straight from expanded to hidden.
 */
package checkout.spay

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Listener reacting on bottomSheetDialog show,
 * to set bottomSheetBehaviour to expanded state by default
 * */
class BottomSheetDialogListener(val dialog: Dialog, val owner: SpayBottomSheetFragment) : DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface?) {
        val behaviour: BottomSheetBehavior<View> = BottomSheetBehavior.from<View>(dialog.findViewById(R.id.design_bottom_sheet))

        behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        behaviour.isHideable = true
        behaviour.skipCollapsed = true
    }
}
