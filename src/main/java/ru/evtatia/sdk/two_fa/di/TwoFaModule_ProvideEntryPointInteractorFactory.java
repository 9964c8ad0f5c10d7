/*
 * Dagger factory for EntryPointInteractor. get obtains an AuthenticatorRepository from its
 * provider, has TwoFaModule build the interactor from it and rejects a null result before
 * returning.
 */
package ru.evtatia.sdk.two_fa.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.evtatia.sdk.two_fa.entryPoint.impl.EntryPointInteractor;
import ru.evtatia.sdk.two_fa.repository.AuthenticatorRepository;

public final class TwoFaModule_ProvideEntryPointInteractorFactory implements Factory<EntryPointInteractor> {
    private final Provider authenticatorRepositoryProvider;
    private final TwoFaModule module;

    public TwoFaModule_ProvideEntryPointInteractorFactory(TwoFaModule twoFaModule, Provider provider) {
        this.module = twoFaModule;
        this.authenticatorRepositoryProvider = provider;
    }

    /**
     * create only wraps the constructor; module and provider stay fixed for the factory's life.
     */
    public static TwoFaModule_ProvideEntryPointInteractorFactory create(TwoFaModule twoFaModule, Provider provider) {
        return new TwoFaModule_ProvideEntryPointInteractorFactory(twoFaModule, provider);
    }

    public static EntryPointInteractor provideEntryPointInteractor(TwoFaModule twoFaModule, AuthenticatorRepository authenticatorRepository) {
        EntryPointInteractor entryPointInteractor = twoFaModule.provideEntryPointInteractor(authenticatorRepository);
        // Throws NullPointerException if the module returns null, so this method's result is never
        // null.
        Preconditions.checkNotNullFromProvides(entryPointInteractor);
        return entryPointInteractor;
    }

    @Override
    public EntryPointInteractor get() {
        // Nothing is cached: every call reads the provider and invokes the module anew. A raw
        // provider that yields another type makes this cast throw ClassCastException.
        return provideEntryPointInteractor(this.module, (AuthenticatorRepository) this.authenticatorRepositoryProvider.get());
    }
}
