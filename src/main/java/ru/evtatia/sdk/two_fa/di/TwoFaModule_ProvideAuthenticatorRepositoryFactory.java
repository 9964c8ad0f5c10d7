/*
 * Dagger factory for AuthenticatorRepository. get takes a Class2faApi from the provider given at
 * construction, asks TwoFaModule to build the repository from it and returns the result only if it
 * is not null.
 */
package ru.evtatia.sdk.two_fa.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.evtatia.sdk.two_fa.api.Class2faApi;
import ru.evtatia.sdk.two_fa.repository.AuthenticatorRepository;

public final class TwoFaModule_ProvideAuthenticatorRepositoryFactory implements Factory<AuthenticatorRepository> {
    private final TwoFaModule module;
    private final Provider twoFaApiProvider;

    public TwoFaModule_ProvideAuthenticatorRepositoryFactory(TwoFaModule twoFaModule, Provider provider) {
        this.module = twoFaModule;
        this.twoFaApiProvider = provider;
    }

    /**
     * create only wraps the constructor; the same module and provider are reused on every later
     * get.
     */
    public static TwoFaModule_ProvideAuthenticatorRepositoryFactory create(TwoFaModule twoFaModule, Provider provider) {
        return new TwoFaModule_ProvideAuthenticatorRepositoryFactory(twoFaModule, provider);
    }

    public static AuthenticatorRepository provideAuthenticatorRepository(TwoFaModule twoFaModule, Class2faApi class2faApi) {
        AuthenticatorRepository authenticatorRepositoryProvideAuthenticatorRepository = twoFaModule.provideAuthenticatorRepository(class2faApi);
        // Throws NullPointerException if the module returned null, so this method never returns
        // null.
        Preconditions.checkNotNullFromProvides(authenticatorRepositoryProvideAuthenticatorRepository);
        return authenticatorRepositoryProvideAuthenticatorRepository;
    }

    @Override
    public AuthenticatorRepository get() {
        // Nothing is cached, so each call fetches the api again and builds a new repository unless
        // the module itself reuses one. Because the provider is raw, a value of another type fails
        // here with ClassCastException.
        return provideAuthenticatorRepository(this.module, (Class2faApi) this.twoFaApiProvider.get());
    }
}
