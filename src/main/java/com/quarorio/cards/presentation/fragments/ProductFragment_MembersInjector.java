package com.quarorio.cards.presentation.fragments;

import com.quarorio.cards.presentation.presenters.ProductPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Hands the fragment the provider its presenter is built from, as its component does.
 */
public final class ProductFragment_MembersInjector implements MembersInjector<ProductFragment> {
    private final Provider<ProductPresenter> presenterProvider;

    public ProductFragment_MembersInjector(Provider<ProductPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(ProductFragment instance) {
        instance.presenterProvider = presenterProvider;
    }
}
