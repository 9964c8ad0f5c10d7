/*
 * Dagger MembersInjector that writes the Provider it was built with into
 * FortuneAttemptsFragment.presenterProvider, leaving presenter creation to whoever later calls
 * get().
 */
package com.quarorio.cards.presentation.fragments;

import com.quarorio.cards.presentation.presenters.FortuneAttemptsPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Hands the fragment the provider its presenter is built from, as its component does.
 */
public final class FortuneAttemptsFragment_MembersInjector implements MembersInjector<FortuneAttemptsFragment> {
    private final Provider<FortuneAttemptsPresenter> presenterProvider;

    public FortuneAttemptsFragment_MembersInjector(Provider<FortuneAttemptsPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(FortuneAttemptsFragment instance) {
        // Plain assignment with no null check, so a null provider passes straight through; the
        // fragment field cannot be private because this class writes it.
        instance.presenterProvider = presenterProvider;
    }
}
