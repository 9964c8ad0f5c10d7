package checkout.spay;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import payment.flow.PaymentFlowCoroutine;

/**
 * Click handler for two buttons: mode 0 is handled as PRIMARY, and any other mode as SECONDARY.
 */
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
                // The branch depends only on comparing fixed ButtonAction constants, not on the
                // view that was clicked.
                if (ButtonAction.PRIMARY.equals(ButtonAction.SECONDARY)) {
                    ((DefaultPermissionType) sPayInitViewModel.sPaySdkReducer2).dispatch(CloseEvent.INSTANCE);
                } else if (ButtonAction.PRIMARY.equals(ButtonAction.PRIMARY)) {
                    // Starts PaymentFlowCoroutine variant 2 in the view model's scope.
                    m2.y_2.x(ViewModelKt.getViewModelScope(sPayInitViewModel), null, null, new PaymentFlowCoroutine(sPayInitViewModel, null, 2), 3);
                }
                break;
            }
            default: {
                SPayInitViewModel sPayInitViewModel1 = (SPayInitViewModel) this.fragment.getViewModel();
                // Same two outcomes as mode 0, with SECONDARY in place of PRIMARY: either dispatch
                // CloseEvent or start the payment flow.
                if (ButtonAction.SECONDARY.equals(ButtonAction.SECONDARY)) {
                    ((DefaultPermissionType) sPayInitViewModel1.sPaySdkReducer2).dispatch(CloseEvent.INSTANCE);
                } else if (ButtonAction.SECONDARY.equals(ButtonAction.PRIMARY)) {
                    m2.y_2.x(ViewModelKt.getViewModelScope(sPayInitViewModel1), null, null, new PaymentFlowCoroutine(sPayInitViewModel1, null, 2), 3);
                }
            }
        }
    }
}
