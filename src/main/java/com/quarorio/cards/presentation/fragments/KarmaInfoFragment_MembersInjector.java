package com.quarorio.cards.presentation.fragments;

import com.quarorio.cards.presentation.presenters.KarmaInfoPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Hands the fragment the provider its presenter is built from, as its component does.
 */
public final class KarmaInfoFragment_MembersInjector implements MembersInjector<KarmaInfoFragment> {
    private final Provider<KarmaInfoPresenter> presenterProvider;

    public KarmaInfoFragment_MembersInjector(Provider<KarmaInfoPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(KarmaInfoFragment instance) {
        instance.presenterProvider = presenterProvider;
    }
}
