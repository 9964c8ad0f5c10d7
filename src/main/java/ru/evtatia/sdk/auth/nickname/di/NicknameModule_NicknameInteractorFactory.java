package ru.evtatia.sdk.auth.nickname.di;

import providers.PresenterProvider;

import checks.ExceptionUtils;

import inject.Provider;

import ru.evtatia.sdk.auth.api.account.AccountRepository;
import ru.evtatia.sdk.auth.nickname.impl.NicknameInteractor;

/**
 * Each get() asks the module for a new interactor; this class keeps no instance between calls.
 */
public final class NicknameModule_NicknameInteractorFactory implements Provider {
    private final NicknameModule module;
    private final PresenterProvider accountRepositoryProvider;

    public NicknameModule_NicknameInteractorFactory(NicknameModule nicknameModule, PresenterProvider presenterProvider) {
        this.module = nicknameModule;
        this.accountRepositoryProvider = presenterProvider;
    }

    public static NicknameModule_NicknameInteractorFactory create(NicknameModule nicknameModule, PresenterProvider presenterProvider) {
        return new NicknameModule_NicknameInteractorFactory(nicknameModule, presenterProvider);
    }

    public static NicknameInteractor nicknameInteractor(NicknameModule nicknameModule, AccountRepository accountRepository) {
        NicknameInteractor interactor = nicknameModule.nicknameInteractor(accountRepository);
        // The module's result is checked before it is handed on.
        ExceptionUtils.checkNotNull(interactor);
        return interactor;
    }

    @Override // inject.Provider
    public NicknameInteractor get() {
        // The repository provider is untyped, so a wrong element type fails at this cast.
        return nicknameInteractor(this.module, (AccountRepository) this.accountRepositoryProvider.get());
    }
}
