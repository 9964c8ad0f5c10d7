/*
 * Click handler for ChoiceFragment buttons that acts on the fragment's PaymentViewModel. Depending
 * on mode and on comparisons between fixed ButtonAction constants, it either dispatches CloseEvent
 * to the view model's reducer or launches a PaymentFlowCoroutine of variant 7 in the view model's
 * scope. The clicked view itself is never read.
 */
package checkout.spay;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import payment.flow.PaymentFlowCoroutine;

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
                PaymentViewModel viewModel = (PaymentViewModel) this.fragment.getViewModel();
                // Which branch runs depends only on the constants compared, not on the click. The
                // close dispatch breaks out before the launch check is reached.
                if (ButtonAction.PRIMARY.equals(ButtonAction.SECONDARY)) {
                    ((SPaySdkReducerImpl) viewModel.getReducer()).dispatch(CloseEvent.INSTANCE);
                    break;
                }
                if (!ButtonAction.PRIMARY.equals(ButtonAction.PRIMARY)) break;
                // Launching in viewModelScope ties the flow to the view model, so it is cancelled
                // when the view model is cleared.
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PaymentFlowCoroutine(viewModel, null, 7));
                break;
            }
            // Any mode other than 0 tests the comparisons in the opposite order, trying close
            // first.
            default: {
                PaymentViewModel viewModel = (PaymentViewModel) this.fragment.getViewModel();
                if (ButtonAction.SECONDARY.equals(ButtonAction.SECONDARY)) {
                    ((SPaySdkReducerImpl) viewModel.getReducer()).dispatch(CloseEvent.INSTANCE);
                } else if (ButtonAction.SECONDARY.equals(ButtonAction.PRIMARY)) {
                    kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PaymentFlowCoroutine(viewModel, null, 7));
                }
            }
        }
    }
}
