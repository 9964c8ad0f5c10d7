/*
 * Dialog button handler that forwards the fragment's current productId to the presenter: the
 * primary action for action 0, the secondary action for any other action.
 */
package com.quarorio.cards.presentation.fragments;

import android.content.DialogInterface;

public final class SubscriptionDialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final SubscriptionFragment fragment;

    public SubscriptionDialogClickListener(SubscriptionFragment subscriptionFragment, int i) {
        this.action = i;
        this.fragment = subscriptionFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.action;
        SubscriptionFragment subscriptionFragment = this.fragment;
        // Only the stored action chooses the branch; the clicked button index i is not consulted.
        switch (i2) {
            case 0:
                // productId is read at click time, not at construction, so a value set after the
                // dialog opened is used; when it is null the click does nothing.
                String str = subscriptionFragment.productId;
                if (str != null) {
                    subscriptionFragment.getPresenter().handlePrimaryAction(str);
                    return;
                }
                return;
            default:
                String str2 = subscriptionFragment.productId;
                if (str2 != null) {
                    subscriptionFragment.getPresenter().handleSecondaryAction(str2);
                    return;
                }
                return;
        }
    }
}
