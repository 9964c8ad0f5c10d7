package checkout.spay;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import payment.flow.PaymentFlowCoroutine;

/**
 * Click handler for two buttons: mode 0 is handled as PRIMARY, and any other mode as SECONDARY.
 */
public final class ChoiceClickListener
implements View.OnClickListener {
    public final int mode;
    public final ChoiceFragment fragment;

    public ChoiceClickListener(ChoiceFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                ChoiceViewModel viewModel = (ChoiceViewModel) this.fragment.getViewModel();
                // The branch depends only on comparing fixed PaymentStatusState constants, not on
                // the view that was clicked.
                if (PaymentStatusState.PRIMARY.equals(PaymentStatusState.SECONDARY)) {
                    ((DefaultPermissionType) viewModel.sPaySdkReducer2).dispatch(CloseEvent.INSTANCE);
                    break;
                }
                if (!PaymentStatusState.PRIMARY.equals(PaymentStatusState.PRIMARY)) break;
                // Starts PaymentFlowCoroutine variant 7 in the view model's scope.
                m2.y_2.x(ViewModelKt.getViewModelScope(viewModel), null, null, new PaymentFlowCoroutine(viewModel, null, 7), 3);
                break;
            }
            default: {
                ChoiceViewModel viewModel = (ChoiceViewModel) this.fragment.getViewModel();
                // Same two outcomes as mode 0, with SECONDARY in place of PRIMARY.
                if (PaymentStatusState.SECONDARY.equals(PaymentStatusState.SECONDARY)) {
                    ((DefaultPermissionType) viewModel.sPaySdkReducer2).dispatch(CloseEvent.INSTANCE);
                } else if (PaymentStatusState.SECONDARY.equals(PaymentStatusState.PRIMARY)) {
                    m2.y_2.x(ViewModelKt.getViewModelScope(viewModel), null, null, new PaymentFlowCoroutine(viewModel, null, 7), 3);
                }
            }
        }
    }
}
