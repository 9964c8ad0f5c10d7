package com.quarorio.cards.presentation.fragments;

import com.quarorio.cards.presentation.presenters.SubscriptionsPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Hands the fragment the provider its presenter is built from, as its component does.
 */
public final class SubscriptionsFragment_MembersInjector implements MembersInjector<SubscriptionsFragment> {
    private final Provider<SubscriptionsPresenter> presenterProvider;

    public SubscriptionsFragment_MembersInjector(Provider<SubscriptionsPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(SubscriptionsFragment instance) {
        instance.presenterProvider = presenterProvider;
    }
}
