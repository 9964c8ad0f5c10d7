package com.quarorio.cards.presentation.fragments;

import com.quarorio.cards.presentation.presenters.AffirmationPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Hands the fragment the provider its presenter is built from, as its component does.
 */
public final class AffirmationFragment_MembersInjector implements MembersInjector<AffirmationFragment> {
    private final Provider<AffirmationPresenter> presenterProvider;

    public AffirmationFragment_MembersInjector(Provider<AffirmationPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(AffirmationFragment instance) {
        instance.presenterProvider = presenterProvider;
    }
}
