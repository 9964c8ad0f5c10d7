package com.quarorio.cards.presentation.fragments;

import com.quarorio.cards.presentation.presenters.CardsPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Hands the fragment the provider its presenter is built from, as its component does.
 */
public final class CardsFragment_MembersInjector implements MembersInjector<CardsFragment> {
    private final Provider<CardsPresenter> presenterProvider;

    public CardsFragment_MembersInjector(Provider<CardsPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(CardsFragment instance) {
        instance.presenterProvider = presenterProvider;
    }
}
