/*
 * Implements Dagger's Factory contract with a single no-argument get() method.
 */
package com.quarorio.cards.di.modules;

import dagger.internal.Factory;

public final class CardsModule_ProvideCardsProviderFactory implements Factory {

    @Override
    public final Object get() {
        throw null;
    }
}
