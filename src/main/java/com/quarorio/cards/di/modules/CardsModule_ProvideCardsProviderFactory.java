package com.quarorio.cards.di.modules;

import n0.c;

public final class CardsModule_ProvideCardsProviderFactory implements c {

    @Override
    public final Object get() {
        throw null;
    }
}
