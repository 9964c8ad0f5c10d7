package com.quarorio.cards.presentation.fragments;

import com.quarorio.cards.presentation.presenters.SpreadFieldsPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Hands the fragment the provider its presenter is built from, as its component does.
 */
public final class SpreadFieldsFragment_MembersInjector implements MembersInjector<SpreadFieldsFragment> {
    private final Provider<SpreadFieldsPresenter> presenterProvider;

    public SpreadFieldsFragment_MembersInjector(Provider<SpreadFieldsPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(SpreadFieldsFragment instance) {
        instance.presenterProvider = presenterProvider;
    }
}
