/*
 * Dagger MembersInjector that stores its constructor's Provider in
 * VirtualSpreadEntityFragment.presenterProvider; no presenter is built until that provider's get()
 * is called.
 */
package com.quarorio.cards.presentation.fragments;

import com.quarorio.cards.presentation.presenters.VirtualSpreadEntityPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Hands the fragment the provider its presenter is built from, as its component does.
 */
public final class VirtualSpreadEntityFragment_MembersInjector implements MembersInjector<VirtualSpreadEntityFragment> {
    private final Provider<VirtualSpreadEntityPresenter> presenterProvider;

    public VirtualSpreadEntityFragment_MembersInjector(Provider<VirtualSpreadEntityPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(VirtualSpreadEntityFragment instance) {
        // The field is overwritten on every call without a null check, and it must be visible to
        // this class, so it cannot be private.
        instance.presenterProvider = presenterProvider;
    }
}
