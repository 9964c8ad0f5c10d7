package com.quarorio.cards.presentation.fragments;

import com.quarorio.cards.presentation.presenters.RootPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Hands the fragment the provider its presenter is built from, as its component does.
 */
public final class RootFragment_MembersInjector implements MembersInjector<RootFragment> {
    private final Provider<RootPresenter> presenterProvider;

    public RootFragment_MembersInjector(Provider<RootPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(RootFragment instance) {
        instance.presenterProvider = presenterProvider;
    }
}
