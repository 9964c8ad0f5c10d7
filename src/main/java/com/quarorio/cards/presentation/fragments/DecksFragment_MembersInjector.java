package com.quarorio.cards.presentation.fragments;

import com.quarorio.cards.presentation.presenters.DecksPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Hands the fragment the provider its presenter is built from, as its component does.
 */
public final class DecksFragment_MembersInjector implements MembersInjector<DecksFragment> {
    private final Provider<DecksPresenter> presenterProvider;

    public DecksFragment_MembersInjector(Provider<DecksPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(DecksFragment instance) {
        instance.presenterProvider = presenterProvider;
    }
}
