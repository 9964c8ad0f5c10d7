package com.quarorio.cards.presentation.fragments;

import com.quarorio.cards.presentation.presenters.PaymentHistoryPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Hands the fragment the provider its presenter is built from, as its component does.
 */
public final class PaymentHistoryFragment_MembersInjector implements MembersInjector<PaymentHistoryFragment> {
    private final Provider<PaymentHistoryPresenter> presenterProvider;

    public PaymentHistoryFragment_MembersInjector(Provider<PaymentHistoryPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(PaymentHistoryFragment instance) {
        instance.presenterProvider = presenterProvider;
    }
}
