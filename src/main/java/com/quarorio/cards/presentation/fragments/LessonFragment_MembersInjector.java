package com.quarorio.cards.presentation.fragments;

import com.quarorio.cards.presentation.presenters.LessonPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Hands the fragment the provider its presenter is built from, as its component does.
 */
public final class LessonFragment_MembersInjector implements MembersInjector<LessonFragment> {
    private final Provider<LessonPresenter> presenterProvider;

    public LessonFragment_MembersInjector(Provider<LessonPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(LessonFragment instance) {
        instance.presenterProvider = presenterProvider;
    }
}
