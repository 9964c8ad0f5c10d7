package com.quarorio.cards.presentation.fragments;

import com.quarorio.cards.presentation.presenters.CardBackPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Hands the fragment the provider its presenter is built from, as its component does.
 */
public final class CardBackFragment_MembersInjector implements MembersInjector<CardBackFragment> {
    private final Provider<CardBackPresenter> presenterProvider;

    public CardBackFragment_MembersInjector(Provider<CardBackPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(CardBackFragment instance) {
        instance.presenterProvider = presenterProvider;
    }
}
