package com.quarorio.cards.presentation.fragments;

import com.quarorio.cards.presentation.presenters.VirtualSpreadsPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Hands the fragment the provider its presenter is built from, as its component does.
 */
public final class VirtualSpreadsFragment_MembersInjector implements MembersInjector<VirtualSpreadsFragment> {
    private final Provider<VirtualSpreadsPresenter> presenterProvider;

    public VirtualSpreadsFragment_MembersInjector(Provider<VirtualSpreadsPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(VirtualSpreadsFragment instance) {
        instance.presenterProvider = presenterProvider;
    }
}
