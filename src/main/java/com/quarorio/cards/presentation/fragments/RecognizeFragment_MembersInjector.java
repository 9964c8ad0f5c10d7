package com.quarorio.cards.presentation.fragments;

import com.quarorio.cards.presentation.presenters.RecognizePresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Hands the fragment the provider its presenter is built from, as its component does.
 */
public final class RecognizeFragment_MembersInjector implements MembersInjector<RecognizeFragment> {
    private final Provider<RecognizePresenter> presenterProvider;

    public RecognizeFragment_MembersInjector(Provider<RecognizePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(RecognizeFragment instance) {
        instance.presenterProvider = presenterProvider;
    }
}
