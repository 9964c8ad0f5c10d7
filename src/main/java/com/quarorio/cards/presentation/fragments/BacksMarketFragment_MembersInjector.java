package com.quarorio.cards.presentation.fragments;

import com.quarorio.cards.presentation.presenters.BacksMarketPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Hands the fragment the provider its presenter is built from, as its component does.
 */
public final class BacksMarketFragment_MembersInjector implements MembersInjector<BacksMarketFragment> {
    private final Provider<BacksMarketPresenter> presenterProvider;

    public BacksMarketFragment_MembersInjector(Provider<BacksMarketPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(BacksMarketFragment instance) {
        instance.presenterProvider = presenterProvider;
    }
}
