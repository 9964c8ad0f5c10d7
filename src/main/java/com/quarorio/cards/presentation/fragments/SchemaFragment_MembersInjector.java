package com.quarorio.cards.presentation.fragments;

import com.quarorio.cards.presentation.presenters.SchemaPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Hands the fragment the provider its presenter is built from, as its component does.
 */
public final class SchemaFragment_MembersInjector implements MembersInjector<SchemaFragment> {
    private final Provider<SchemaPresenter> presenterProvider;

    public SchemaFragment_MembersInjector(Provider<SchemaPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(SchemaFragment instance) {
        instance.presenterProvider = presenterProvider;
    }
}
