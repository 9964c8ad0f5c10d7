package com.quarorio.cards.presentation.fragments;

import com.quarorio.cards.presentation.presenters.AlignmentsPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Hands the fragment the provider its presenter is built from, as its component does.
 */
public final class AlignmentsFragment_MembersInjector implements MembersInjector<AlignmentsFragment> {
    private final Provider<AlignmentsPresenter> presenterProvider;

    public AlignmentsFragment_MembersInjector(Provider<AlignmentsPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(AlignmentsFragment instance) {
        instance.presenterProvider = presenterProvider;
    }
}
