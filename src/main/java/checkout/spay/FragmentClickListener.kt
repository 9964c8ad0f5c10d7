package checkout.spay

import android.view.View

// ボタンのクリックリスナー
class FragmentClickListener(
    val outerRef: BnplPartsOrderFragment,
    val buttonType: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Type 0 always sends CancelEvent and every other type sends ConfirmEvent, because each
        // inner when tests a fixed ProgressState. The reducer must be a PermissionHandler.
        when (buttonType) {
            0 -> {
                (outerRef.viewModel.reducer as PermissionHandler).handle(
                    when (ProgressState.STATE_BNPL) {
                        ProgressState.STATE_INSTALLMENT -> ConfirmEvent
                        ProgressState.STATE_BNPL -> CancelEvent
                    }
                )
            }
            else -> {
                (outerRef.viewModel.reducer as PermissionHandler).handle(
                    when (ProgressState.STATE_INSTALLMENT) {
                        ProgressState.STATE_INSTALLMENT -> ConfirmEvent
                        ProgressState.STATE_BNPL -> CancelEvent
                    }
                )
            }
        }
    }
}
