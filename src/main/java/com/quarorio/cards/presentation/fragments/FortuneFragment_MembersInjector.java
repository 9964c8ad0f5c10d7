package com.quarorio.cards.presentation.fragments;

import com.quarorio.cards.presentation.presenters.FortunePresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Hands the fragment the provider its presenter is built from, as its component does.
 */
public final class FortuneFragment_MembersInjector implements MembersInjector<FortuneFragment> {
    private final Provider<FortunePresenter> presenterProvider;

    public FortuneFragment_MembersInjector(Provider<FortunePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(FortuneFragment instance) {
        instance.presenterProvider = presenterProvider;
    }
}
