package com.quarorio.cards.presentation.fragments;

import com.quarorio.cards.presentation.presenters.FortuneInfoPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Hands the fragment the provider its presenter is built from, as its component does.
 */
public final class FortuneInfoFragment_MembersInjector implements MembersInjector<FortuneInfoFragment> {
    private final Provider<FortuneInfoPresenter> presenterProvider;

    public FortuneInfoFragment_MembersInjector(Provider<FortuneInfoPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(FortuneInfoFragment instance) {
        instance.presenterProvider = presenterProvider;
    }
}
