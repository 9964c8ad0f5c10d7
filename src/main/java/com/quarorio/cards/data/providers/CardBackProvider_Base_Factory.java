/*
 * Dagger Factory whose get call throws a NullPointerException and returns no instance.
 */
package com.quarorio.cards.data.providers;

import dagger.internal.Factory;

public final class CardBackProvider_Base_Factory implements Factory {
    @Override // n0.c
    public final Object get() {
        throw null;
    }
}
