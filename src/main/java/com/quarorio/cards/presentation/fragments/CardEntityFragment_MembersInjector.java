package com.quarorio.cards.presentation.fragments;

import com.quarorio.cards.presentation.presenters.CardEntityPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Hands the fragment the provider its presenter is built from, as its component does.
 */
public final class CardEntityFragment_MembersInjector implements MembersInjector<CardEntityFragment> {
    private final Provider<CardEntityPresenter> presenterProvider;

    public CardEntityFragment_MembersInjector(Provider<CardEntityPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(CardEntityFragment instance) {
        instance.presenterProvider = presenterProvider;
    }
}
