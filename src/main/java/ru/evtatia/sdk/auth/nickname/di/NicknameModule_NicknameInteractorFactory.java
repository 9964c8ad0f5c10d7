/*
 * Supplies NicknameInteractor instances to Dagger. Each call to get() pulls an AccountRepository
 * from the held provider and hands it to the module's nicknameInteractor method. Nothing is cached
 * here, so every call goes back through the module.
 */
package ru.evtatia.sdk.auth.nickname.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.evtatia.sdk.auth.api.account.AccountRepository;
import ru.evtatia.sdk.auth.nickname.impl.NicknameInteractor;

public final class NicknameModule_NicknameInteractorFactory implements Factory<NicknameInteractor> {
    private final NicknameModule module;
    /**
     * This is a raw Provider, and the cast to AccountRepository happens only in get(), so a
     * provider of another type fails there with a ClassCastException.
     */
    private final Provider accountRepositoryProvider;

    public NicknameModule_NicknameInteractorFactory(NicknameModule nicknameModule, Provider presenterProvider) {
        this.module = nicknameModule;
        this.accountRepositoryProvider = presenterProvider;
    }

    public static NicknameModule_NicknameInteractorFactory create(NicknameModule nicknameModule, Provider presenterProvider) {
        return new NicknameModule_NicknameInteractorFactory(nicknameModule, presenterProvider);
    }

    public static NicknameInteractor nicknameInteractor(NicknameModule nicknameModule, AccountRepository accountRepository) {
        NicknameInteractor interactor = nicknameModule.nicknameInteractor(accountRepository);
        // Throws a NullPointerException if the module method returned null, because Dagger treats
        // a null from a provides method as an error.
        Preconditions.checkNotNullFromProvides(interactor);
        return interactor;
    }

    @Override // dagger.internal.Factory
    public NicknameInteractor get() {
        return nicknameInteractor(this.module, (AccountRepository) this.accountRepositoryProvider.get());
    }
}
