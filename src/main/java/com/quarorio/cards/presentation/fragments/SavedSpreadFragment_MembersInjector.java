package com.quarorio.cards.presentation.fragments;

import com.quarorio.cards.presentation.presenters.SavedSpreadPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Hands the fragment the provider its presenter is built from, as its component does.
 */
public final class SavedSpreadFragment_MembersInjector implements MembersInjector<SavedSpreadFragment> {
    private final Provider<SavedSpreadPresenter> presenterProvider;

    public SavedSpreadFragment_MembersInjector(Provider<SavedSpreadPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(SavedSpreadFragment instance) {
        instance.presenterProvider = presenterProvider;
    }
}
