package com.quarorio.cards.presentation.fragments;

import com.quarorio.cards.presentation.presenters.RegistrationPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Hands the fragment the provider its presenter is built from, as its component does.
 */
public final class RegistrationFragment_MembersInjector implements MembersInjector<RegistrationFragment> {
    private final Provider<RegistrationPresenter> presenterProvider;

    public RegistrationFragment_MembersInjector(Provider<RegistrationPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(RegistrationFragment instance) {
        instance.presenterProvider = presenterProvider;
    }
}
