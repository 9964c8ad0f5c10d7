package com.quarorio.cards.presentation.fragments;

import com.quarorio.cards.presentation.presenters.ClientInfoPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Hands the fragment the provider its presenter is built from, as its component does.
 */
public final class ClientInfoFragment_MembersInjector implements MembersInjector<ClientInfoFragment> {
    private final Provider<ClientInfoPresenter> presenterProvider;

    public ClientInfoFragment_MembersInjector(Provider<ClientInfoPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(ClientInfoFragment instance) {
        instance.presenterProvider = presenterProvider;
    }
}
