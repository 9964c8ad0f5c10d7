package com.quarorio.cards.presentation.fragments;

import com.quarorio.cards.presentation.presenters.SignificatorPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Hands the fragment the provider its presenter is built from, as its component does.
 */
public final class SignificatorFragment_MembersInjector implements MembersInjector<SignificatorFragment> {
    private final Provider<SignificatorPresenter> presenterProvider;

    public SignificatorFragment_MembersInjector(Provider<SignificatorPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(SignificatorFragment instance) {
        instance.presenterProvider = presenterProvider;
    }
}
