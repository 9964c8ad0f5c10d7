package com.quarorio.cards.presentation.fragments;

import com.quarorio.cards.presentation.presenters.CoinsPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Hands the fragment the provider its presenter is built from, as its component does.
 */
public final class CoinsFragment_MembersInjector implements MembersInjector<CoinsFragment> {
    private final Provider<CoinsPresenter> presenterProvider;

    public CoinsFragment_MembersInjector(Provider<CoinsPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(CoinsFragment instance) {
        instance.presenterProvider = presenterProvider;
    }
}
