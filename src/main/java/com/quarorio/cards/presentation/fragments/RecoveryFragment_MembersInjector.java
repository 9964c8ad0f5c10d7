package com.quarorio.cards.presentation.fragments;

import com.quarorio.cards.presentation.presenters.RecoveryPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Hands the fragment the provider its presenter is built from, as its component does.
 */
public final class RecoveryFragment_MembersInjector implements MembersInjector<RecoveryFragment> {
    private final Provider<RecoveryPresenter> presenterProvider;

    public RecoveryFragment_MembersInjector(Provider<RecoveryPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(RecoveryFragment instance) {
        instance.presenterProvider = presenterProvider;
    }
}
