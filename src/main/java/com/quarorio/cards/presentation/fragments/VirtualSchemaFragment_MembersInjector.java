package com.quarorio.cards.presentation.fragments;

import com.quarorio.cards.presentation.presenters.VirtualSchemaPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Hands the fragment the provider its presenter is built from, as its component does.
 */
public final class VirtualSchemaFragment_MembersInjector implements MembersInjector<VirtualSchemaFragment> {
    private final Provider<VirtualSchemaPresenter> presenterProvider;

    public VirtualSchemaFragment_MembersInjector(Provider<VirtualSchemaPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(VirtualSchemaFragment instance) {
        instance.presenterProvider = presenterProvider;
    }
}
