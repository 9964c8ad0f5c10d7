package com.quarorio.cards.presentation.fragments;

import com.quarorio.cards.presentation.presenters.TestWrapperPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Hands the fragment the provider its presenter is built from, as its component does.
 */
public final class TestWrapperFragment_MembersInjector implements MembersInjector<TestWrapperFragment> {
    private final Provider<TestWrapperPresenter> presenterProvider;

    public TestWrapperFragment_MembersInjector(Provider<TestWrapperPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(TestWrapperFragment instance) {
        instance.presenterProvider = presenterProvider;
    }
}
