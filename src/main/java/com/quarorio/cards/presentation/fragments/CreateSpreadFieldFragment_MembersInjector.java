/*
 * Dagger MembersInjector that fills CreateSpreadFieldFragment's presenterProvider field with the
 * Provider given to its constructor; it builds no presenter itself.
 */
package com.quarorio.cards.presentation.fragments;

import com.quarorio.cards.presentation.presenters.CreateSpreadFieldPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Hands the fragment the provider its presenter is built from, as its component does.
 */
public final class CreateSpreadFieldFragment_MembersInjector implements MembersInjector<CreateSpreadFieldFragment> {
    private final Provider<CreateSpreadFieldPresenter> presenterProvider;

    public CreateSpreadFieldFragment_MembersInjector(Provider<CreateSpreadFieldPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(CreateSpreadFieldFragment instance) {
        // The Provider reference itself is assigned, so the fragment field must not be private,
        // and a second call replaces the first provider.
        instance.presenterProvider = presenterProvider;
    }
}
