package com.quarorio.cards.presentation.fragments;

import com.quarorio.cards.presentation.presenters.ProfilePresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Hands the fragment the provider its presenter is built from, as its component does.
 */
public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
    private final Provider<ProfilePresenter> presenterProvider;

    public ProfileFragment_MembersInjector(Provider<ProfilePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(ProfileFragment instance) {
        instance.presenterProvider = presenterProvider;
    }
}
