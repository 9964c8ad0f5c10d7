package com.quarorio.cards.presentation.fragments;

import com.quarorio.cards.presentation.presenters.TestPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Hands the fragment the provider its presenter is built from, as its component does.
 */
public final class TestFragment_MembersInjector implements MembersInjector<TestFragment> {
    private final Provider<TestPresenter> presenterProvider;

    public TestFragment_MembersInjector(Provider<TestPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(TestFragment instance) {
        instance.presenterProvider = presenterProvider;
    }
}
