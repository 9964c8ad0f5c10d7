package com.quarorio.cards.presentation.fragments;

import com.quarorio.cards.presentation.presenters.AiPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Hands the fragment the provider its presenter is built from, as its component does.
 */
public final class AiFragment_MembersInjector implements MembersInjector<AiFragment> {
    private final Provider<AiPresenter> presenterProvider;

    public AiFragment_MembersInjector(Provider<AiPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(AiFragment instance) {
        instance.presenterProvider = presenterProvider;
    }
}
