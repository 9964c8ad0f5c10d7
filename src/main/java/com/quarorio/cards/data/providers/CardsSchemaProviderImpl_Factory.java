package com.quarorio.cards.data.providers;

import n0.c;

public final class CardsSchemaProviderImpl_Factory implements c {
    @Override // n0.c
    public final Object get() {
        throw null;
    }
}
