package com.quarorio.cards.presentation.fragments;

import com.quarorio.cards.presentation.presenters.ParentCardsPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Hands the fragment the provider its presenter is built from, as its component does.
 */
public final class ParentCardsFragment_MembersInjector implements MembersInjector<ParentCardsFragment> {
    private final Provider<ParentCardsPresenter> presenterProvider;

    public ParentCardsFragment_MembersInjector(Provider<ParentCardsPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(ParentCardsFragment instance) {
        instance.presenterProvider = presenterProvider;
    }
}
