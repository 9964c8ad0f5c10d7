package com.quarorio.cards.data.repositories;

import n0.c;

public final class AuthGateway_Factory implements c {
    @Override // n0.c
    public final Object get() {
        throw null;
    }
}
