package checkout.spay

import android.view.View
import checkout.spay.PartsOrderState as ProgressState

// ボタンのクリックリスナー
internal class FragmentClickListener(
    val outerRef: BnplPartsOrderFragment,
    val buttonType: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Type 0 always sends CancelEvent and every other type sends ConfirmEvent, because each
        // inner when tests a fixed ProgressState. The reducer takes the event.
        when (buttonType) {
            0 -> {
                outerRef.viewModel.sPaySdkReducer.dispatch(
                    when (ProgressState.STATE_BNPL) {
                        ProgressState.STATE_INSTALLMENT -> ConfirmEvent
                        ProgressState.STATE_BNPL -> CancelEvent
                    }
                )
            }
            else -> {
                outerRef.viewModel.sPaySdkReducer.dispatch(
                    when (ProgressState.STATE_INSTALLMENT) {
                        ProgressState.STATE_INSTALLMENT -> ConfirmEvent
                        ProgressState.STATE_BNPL -> CancelEvent
                    }
                )
            }
        }
    }
}
