package com.quarorio.cards.presentation.fragments;

import com.quarorio.cards.presentation.presenters.ClientsPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Hands the fragment the provider its presenter is built from, as its component does.
 */
public final class ClientsFragment_MembersInjector implements MembersInjector<ClientsFragment> {
    private final Provider<ClientsPresenter> presenterProvider;

    public ClientsFragment_MembersInjector(Provider<ClientsPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(ClientsFragment instance) {
        instance.presenterProvider = presenterProvider;
    }
}
