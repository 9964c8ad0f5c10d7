/*
 * Extension functions that wrap payment-option results and two-factor auth API calls as suspend
 * lambdas, run later by the caller. The option builders read the source's payment option count
 * only when invoked, not when built. The auth wrappers fold each API response into a Result: the
 * first branch becomes success, the second becomes an IllegalStateException carrying its string
 * form, and the third passes its throwable through as failure.
 */
package ru.evtatia.sdk.kassa.payments.paymentOptionList

import ru.evtatia.sdk.kassa.payments.api.contractFor
import ru.evtatia.sdk.kassa.payments.model.BankCardPaymentOption
import ru.evtatia.sdk.kassa.payments.model.GenericPaymentOption
import ru.evtatia.sdk.two_fa.api.method.ListAuthSessionApiRequest
import ru.evtatia.sdk.two_fa.api.model.ActiveSessionApiType
import ru.evtatia.sdk.two_fa.domain.ActiveSessionType
import ru.evtatia.sdk.two_fa.repository.AuthenticatorRepositoryImpl

// Builds the result for the chosen option, with a contract sized by the number of available payment options.
internal fun PaymentOptionListHolder.bankCardOptionResult(option: BankCardPaymentOption): suspend () -> PaymentOptionResult = {
    PaymentOptionResult(option.id, null, contractFor(source.paymentOptions().size))
}

/**
 * Same as bankCardOptionResult but for a generic option.
 */
internal fun PaymentOptionListHolder.paymentOptionResult(option: GenericPaymentOption): suspend () -> PaymentOptionResult = {
    PaymentOptionResult(option.id, null, contractFor(source.paymentOptions().size))
}

/**
 * Fetches the auth context for one process; the Result is typed only as Any?, so callers must cast
 * it.
 */
internal fun AuthenticatorRepositoryImpl.authContext(processId: String): suspend () -> Any? = {
    authApi.authContextAuthProcessIdGet(processId).fold(
        { Result.success(it) },
        { Result.failure(IllegalStateException(it.toString())) },
        { Result.failure(it) }
    )
}

// Requests the active auth sessions of the given types.
internal fun AuthenticatorRepositoryImpl.authSessions(activeSessionTypes: List<ActiveSessionType>): suspend () -> Any? = {
    val api = authApi
    api.authSessionListPost(ListAuthSessionApiRequest(activeSessionTypes.map { ActiveSessionApiType.valueOf(it.name) })).fold(
        { Result.success(it) },
        { Result.failure(IllegalStateException(it.toString())) },
        { Result.failure(it) }
    )
}
