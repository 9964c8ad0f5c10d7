package com.quarorio.cards.presentation.fragments;

import com.quarorio.cards.presentation.presenters.KarmaPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Hands the fragment the provider its presenter is built from, as its component does.
 */
public final class KarmaFragment_MembersInjector implements MembersInjector<KarmaFragment> {
    private final Provider<KarmaPresenter> presenterProvider;

    public KarmaFragment_MembersInjector(Provider<KarmaPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(KarmaFragment instance) {
        instance.presenterProvider = presenterProvider;
    }
}
