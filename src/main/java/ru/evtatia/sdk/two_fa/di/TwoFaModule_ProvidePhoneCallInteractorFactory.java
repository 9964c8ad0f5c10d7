/*
 * Dagger factory for PhoneCallInteractor. get takes an AuthenticatorRepository from its provider,
 * passes it to TwoFaModule.providePhoneCallInteractor and returns the result after a non-null
 * check.
 */
package ru.evtatia.sdk.two_fa.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.evtatia.sdk.two_fa.phoneCall.impl.PhoneCallInteractor;
import ru.evtatia.sdk.two_fa.repository.AuthenticatorRepository;

public final class TwoFaModule_ProvidePhoneCallInteractorFactory implements Factory<PhoneCallInteractor> {
    private final Provider authenticatorRepositoryProvider;
    private final TwoFaModule module;

    public TwoFaModule_ProvidePhoneCallInteractorFactory(TwoFaModule twoFaModule, Provider provider) {
        this.module = twoFaModule;
        this.authenticatorRepositoryProvider = provider;
    }

    /**
     * create only wraps the constructor; the stored module and provider are used by every get.
     */
    public static TwoFaModule_ProvidePhoneCallInteractorFactory create(TwoFaModule twoFaModule, Provider provider) {
        return new TwoFaModule_ProvidePhoneCallInteractorFactory(twoFaModule, provider);
    }

    public static PhoneCallInteractor providePhoneCallInteractor(TwoFaModule twoFaModule, AuthenticatorRepository authenticatorRepository) {
        PhoneCallInteractor phoneCallInteractor = twoFaModule.providePhoneCallInteractor(authenticatorRepository);
        // Throws NullPointerException if the module returns null, so callers always receive an
        // interactor.
        Preconditions.checkNotNullFromProvides(phoneCallInteractor);
        return phoneCallInteractor;
    }

    @Override
    public PhoneCallInteractor get() {
        // Each call re-reads the provider and calls the module again, with nothing kept between
        // calls. A value of the wrong type from the raw provider fails at this cast.
        return providePhoneCallInteractor(this.module, (AuthenticatorRepository) this.authenticatorRepositoryProvider.get());
    }
}
