package com.quarorio.cards.presentation.fragments;

import com.quarorio.cards.presentation.presenters.LoadingPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Hands the fragment the provider its presenter is built from, as its component does.
 */
public final class LoadingFragment_MembersInjector implements MembersInjector<LoadingFragment> {
    private final Provider<LoadingPresenter> presenterProvider;

    public LoadingFragment_MembersInjector(Provider<LoadingPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(LoadingFragment instance) {
        instance.presenterProvider = presenterProvider;
    }
}
