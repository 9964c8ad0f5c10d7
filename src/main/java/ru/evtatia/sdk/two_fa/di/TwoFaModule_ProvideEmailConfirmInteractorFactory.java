/*
 * Dagger factory for EmailConfirmInteractor. get pulls an AuthenticatorRepository from the
 * provider it was given, passes it to TwoFaModule.provideEmailConfirmInteractor and checks that
 * the result is not null before returning it.
 */
package ru.evtatia.sdk.two_fa.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.evtatia.sdk.two_fa.emailConfirm.presentation.impl.EmailConfirmInteractor;
import ru.evtatia.sdk.two_fa.repository.AuthenticatorRepository;

public final class TwoFaModule_ProvideEmailConfirmInteractorFactory implements Factory<EmailConfirmInteractor> {
    private final Provider authenticatorRepositoryProvider;
    private final TwoFaModule module;

    public TwoFaModule_ProvideEmailConfirmInteractorFactory(TwoFaModule twoFaModule, Provider provider) {
        this.module = twoFaModule;
        this.authenticatorRepositoryProvider = provider;
    }

    /**
     * create only wraps the constructor; the same module and repository provider serve every later
     * get.
     */
    public static TwoFaModule_ProvideEmailConfirmInteractorFactory create(TwoFaModule twoFaModule, Provider provider) {
        return new TwoFaModule_ProvideEmailConfirmInteractorFactory(twoFaModule, provider);
    }

    public static EmailConfirmInteractor provideEmailConfirmInteractor(TwoFaModule twoFaModule, AuthenticatorRepository authenticatorRepository) {
        EmailConfirmInteractor emailConfirmInteractor = twoFaModule.provideEmailConfirmInteractor(authenticatorRepository);
        // Throws NullPointerException when the module returns null, so a null interactor never
        // reaches the caller.
        Preconditions.checkNotNullFromProvides(emailConfirmInteractor);
        return emailConfirmInteractor;
    }

    @Override
    public EmailConfirmInteractor get() {
        // Each call fetches the repository and asks the module again; any reuse of one object
        // depends on the provider or the module. A provider of the wrong type fails at this cast.
        return provideEmailConfirmInteractor(this.module, (AuthenticatorRepository) this.authenticatorRepositoryProvider.get());
    }
}
