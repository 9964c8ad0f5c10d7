package com.quarorio.cards.presentation.fragments;

import com.quarorio.cards.presentation.presenters.AuthPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Hands the fragment the provider its presenter is built from, as its component does.
 */
public final class AuthFragment_MembersInjector implements MembersInjector<AuthFragment> {
    private final Provider<AuthPresenter> presenterProvider;

    public AuthFragment_MembersInjector(Provider<AuthPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(AuthFragment instance) {
        instance.presenterProvider = presenterProvider;
    }
}
