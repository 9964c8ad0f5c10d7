/*
 * Dagger Factory whose get call throws a NullPointerException and returns no instance.
 */
package com.quarorio.cards.data.repositories;

import dagger.internal.Factory;

public final class FortuneGateway_Factory implements Factory {
    @Override // n0.c
    public final Object get() {
        throw null;
    }
}
