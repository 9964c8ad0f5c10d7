package com.quarorio.cards.presentation.fragments;

import com.quarorio.cards.presentation.presenters.LessonListPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Hands the fragment the provider its presenter is built from, as its component does.
 */
public final class LessonListFragment_MembersInjector implements MembersInjector<LessonListFragment> {
    private final Provider<LessonListPresenter> presenterProvider;

    public LessonListFragment_MembersInjector(Provider<LessonListPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(LessonListFragment instance) {
        instance.presenterProvider = presenterProvider;
    }
}
