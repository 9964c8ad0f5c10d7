/*
 * Builds one of two payment interactors on demand for Dagger, and which one depends on the
 * constructor that was called. Each constructor records a case number and the same four providers.
 * `get()` reads that case number, pulls a value from every provider and casts each value to the
 * parameter type the chosen interactor expects. The two constructors take the same four roles in
 * different orders, so the argument types at the call site pick the case.
 */
package ru.evtatia.sdk.kassa.payments.contract.di

import dagger.internal.Provider as Dependency
import dagger.internal.Factory as Provider
import javax.inject.Provider as PresenterProvider
import ru.evtatia.sdk.auth.api.account.AccountRepository
import ru.evtatia.sdk.kassa.payments.contract.ContractInteractor
import ru.evtatia.sdk.kassa.payments.metrics.r_2 as ErrorReporter
import ru.evtatia.sdk.kassa.payments.payment.CheckPaymentAuthRequiredGateway
import ru.evtatia.sdk.kassa.payments.payment.b as CurrentUserRepository
import ru.evtatia.sdk.kassa.payments.payment.c as GetLoadedPaymentOptionListRepository
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthInteractor
import ru.evtatia.sdk.kassa.payments.paymentAuth.q0_2 as PaymentAuthTokenRepository
import ru.evtatia.sdk.kassa.payments.paymentAuth.ProcessPaymentAuthRepository
import ru.evtatia.sdk.kassa.payments.secure.UserAuthInfoRepository

internal class PaymentDependencyProvider : Provider<Any> {

    // Chosen by the constructor used: 0 builds the contract interactor, 1 the payment auth interactor
    private val caseId: Int

    /**
     * Case 0 constructor, for `ContractInteractor`, which takes the javax provider first. In
     * `get()` the four providers feed the interactor's parameters in the order they appear here.
     */
    constructor(
        paymentProvider: PresenterProvider<*>,
        authProvider: Dependency<*>,
        repositoryProvider: Dependency<*>,
        dependencyProvider: PresenterProvider<*>
    ) {
        this.caseId = 0
        this.paymentProvider = paymentProvider
        this.authProvider = authProvider
        this.repositoryProvider = repositoryProvider
        this.dependencyProvider = dependencyProvider
    }

    /**
     * Case 1 constructor, for `PaymentAuthInteractor`, which takes the Dagger provider first. It
     * is a distinct overload only because its first two parameter types are swapped relative to
     * the case 0 constructor.
     */
    constructor(
        authProvider: Dependency<*>,
        paymentProvider: PresenterProvider<*>,
        repositoryProvider: Dependency<*>,
        dependencyProvider: PresenterProvider<*>
    ) {
        this.caseId = 1
        this.authProvider = authProvider
        this.paymentProvider = paymentProvider
        this.repositoryProvider = repositoryProvider
        this.dependencyProvider = dependencyProvider
    }
    /**
     * These are declared after the constructors but are still definitely assigned, because both
     * constructors set all four.
     */
    private val paymentProvider: PresenterProvider<*>
    private val authProvider: Dependency<*>
    private val repositoryProvider: Dependency<*>
    private val dependencyProvider: PresenterProvider<*>

    /**
     * Each call builds a new interactor and calls `get()` again on all four providers. A provider
     * whose value is not the expected type makes its cast throw `ClassCastException`.
     */
    override fun get(): Any {
        return when (caseId) {
            0 ->
                ContractInteractor(
                    paymentProvider.get() as GetLoadedPaymentOptionListRepository,
                    authProvider.get() as CheckPaymentAuthRequiredGateway,
                    repositoryProvider.get() as AccountRepository,
                    dependencyProvider.get() as UserAuthInfoRepository
                )

            else ->
                PaymentAuthInteractor(
                    authProvider.get() as ProcessPaymentAuthRepository,
                    paymentProvider.get() as CurrentUserRepository,
                    repositoryProvider.get() as PaymentAuthTokenRepository,
                    dependencyProvider.get() as ErrorReporter
                )
        }
    }
}
