/*
 * Implements Dagger's Factory contract with a single no-argument get() method.
 */
package com.quarorio.cards.domain.usecases;

import dagger.internal.Factory;

public final class VirtualSpreadsUseCase_Factory implements Factory {


    @Override
    public final Object get() {
        throw null;
    }
}
