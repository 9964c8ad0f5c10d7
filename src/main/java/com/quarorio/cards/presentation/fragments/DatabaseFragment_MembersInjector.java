package com.quarorio.cards.presentation.fragments;

import com.quarorio.cards.presentation.presenters.DatabasePresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Hands the fragment the provider its presenter is built from, as its component does.
 */
public final class DatabaseFragment_MembersInjector implements MembersInjector<DatabaseFragment> {
    private final Provider<DatabasePresenter> presenterProvider;

    public DatabaseFragment_MembersInjector(Provider<DatabasePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(DatabaseFragment instance) {
        instance.presenterProvider = presenterProvider;
    }
}
