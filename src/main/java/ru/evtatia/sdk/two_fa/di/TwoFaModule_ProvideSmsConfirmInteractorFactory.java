/*
 * Dagger factory for SmsConfirmInteractor. get draws an AuthenticatorRepository from its provider,
 * asks TwoFaModule.provideSmsConfirmInteractor to build the interactor from it and refuses a null
 * result.
 */
package ru.evtatia.sdk.two_fa.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.evtatia.sdk.two_fa.repository.AuthenticatorRepository;
import ru.evtatia.sdk.two_fa.smsConfirm.impl.SmsConfirmInteractor;

public final class TwoFaModule_ProvideSmsConfirmInteractorFactory implements Factory<SmsConfirmInteractor> {
    private final Provider authenticatorRepositoryProvider;
    private final TwoFaModule module;

    public TwoFaModule_ProvideSmsConfirmInteractorFactory(TwoFaModule twoFaModule, Provider provider) {
        this.module = twoFaModule;
        this.authenticatorRepositoryProvider = provider;
    }

    /**
     * create only wraps the constructor; one module and one provider serve all later get calls.
     */
    public static TwoFaModule_ProvideSmsConfirmInteractorFactory create(TwoFaModule twoFaModule, Provider provider) {
        return new TwoFaModule_ProvideSmsConfirmInteractorFactory(twoFaModule, provider);
    }

    public static SmsConfirmInteractor provideSmsConfirmInteractor(TwoFaModule twoFaModule, AuthenticatorRepository authenticatorRepository) {
        SmsConfirmInteractor smsConfirmInteractor = twoFaModule.provideSmsConfirmInteractor(authenticatorRepository);
        // Throws NullPointerException when the module returns null, so this method never returns
        // null.
        Preconditions.checkNotNullFromProvides(smsConfirmInteractor);
        return smsConfirmInteractor;
    }

    @Override
    public SmsConfirmInteractor get() {
        // Every call fetches the repository and asks the module again; no instance is held here.
        // The cast throws ClassCastException if the raw provider supplies another type.
        return provideSmsConfirmInteractor(this.module, (AuthenticatorRepository) this.authenticatorRepositoryProvider.get());
    }
}
