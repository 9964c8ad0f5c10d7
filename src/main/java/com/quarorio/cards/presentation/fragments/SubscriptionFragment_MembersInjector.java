package com.quarorio.cards.presentation.fragments;

import com.quarorio.cards.presentation.presenters.SubscriptionPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Hands the fragment the provider its presenter is built from, as its component does.
 */
public final class SubscriptionFragment_MembersInjector implements MembersInjector<SubscriptionFragment> {
    private final Provider<SubscriptionPresenter> presenterProvider;

    public SubscriptionFragment_MembersInjector(Provider<SubscriptionPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(SubscriptionFragment instance) {
        instance.presenterProvider = presenterProvider;
    }
}
