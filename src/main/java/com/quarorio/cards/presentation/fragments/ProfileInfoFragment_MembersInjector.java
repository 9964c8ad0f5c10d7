package com.quarorio.cards.presentation.fragments;

import com.quarorio.cards.presentation.presenters.ProfileInfoPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Hands the fragment the provider its presenter is built from, as its component does.
 */
public final class ProfileInfoFragment_MembersInjector implements MembersInjector<ProfileInfoFragment> {
    private final Provider<ProfileInfoPresenter> presenterProvider;

    public ProfileInfoFragment_MembersInjector(Provider<ProfileInfoPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(ProfileInfoFragment instance) {
        instance.presenterProvider = presenterProvider;
    }
}
