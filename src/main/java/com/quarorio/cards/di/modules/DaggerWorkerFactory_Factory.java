/*
 * Implements Dagger's Factory contract with a single no-argument get() method.
 */
package com.quarorio.cards.di.modules;

import dagger.internal.Factory;

public final class DaggerWorkerFactory_Factory implements Factory {

    @Override
    public final Object get() {
        throw null;
    }
}
