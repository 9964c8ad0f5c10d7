/*
 * Click handler for SPayInitFragment buttons that acts on the fragment's SPayInitViewModel.
 * Depending on mode and on comparisons between fixed ButtonAction constants, it either dispatches
 * CloseEvent to the reducer from getSPaySdkReducer2 or launches a PaymentFlowCoroutine of variant
 * 2 in the view model's scope. The clicked view is never read.
 */
package checkout.spay;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import payment.flow.PaymentFlowCoroutine;

public final class ViewModelClickListener implements View.OnClickListener {
    public final int mode;
    public final SPayInitFragment fragment;

    public ViewModelClickListener(SPayInitFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                SPayInitViewModel sPayInitViewModel = (SPayInitViewModel) this.fragment.getViewModel();
                // The outcome depends only on the constants compared, not on the click; launching
                // in viewModelScope cancels the flow when the view model is cleared.
                if (ButtonAction.PRIMARY.equals(ButtonAction.SECONDARY)) {
                    ((SPaySdkReducerImpl) sPayInitViewModel.getSPaySdkReducer2()).dispatch(CloseEvent.INSTANCE);
                } else if (ButtonAction.PRIMARY.equals(ButtonAction.PRIMARY)) {
                    kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(sPayInitViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PaymentFlowCoroutine(sPayInitViewModel, null, 2));
                }
                break;
            }
            // Any mode other than 0 checks the close comparison first.
            default: {
                SPayInitViewModel sPayInitViewModel1 = (SPayInitViewModel) this.fragment.getViewModel();
                if (ButtonAction.SECONDARY.equals(ButtonAction.SECONDARY)) {
                    ((SPaySdkReducerImpl) sPayInitViewModel1.getSPaySdkReducer2()).dispatch(CloseEvent.INSTANCE);
                } else if (ButtonAction.SECONDARY.equals(ButtonAction.PRIMARY)) {
                    kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(sPayInitViewModel1), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PaymentFlowCoroutine(sPayInitViewModel1, null, 2));
                }
            }
        }
    }
}
