/*
 * Tests LoginEnterInteractorImpl against a clock that always reports one fixed instant.
 * BusyRepository answers with a processing error a set number of times and then accepts, so the
 * test can count the interactor's retries. The other tests use LoginRepositoryImpl as is.
 */
package ru.evtatia.sdk.auth.login.impl

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.api.login.LoginRepository
import ru.evtatia.sdk.auth.api.login.LoginRepositoryImpl
import ru.evtatia.sdk.auth.api.login.method.LoginEnterIdentifierErrorResponse
import ru.evtatia.sdk.auth.api.login.method.LoginEnterIdentifierRequest
import ru.evtatia.sdk.auth.api.login.method.LoginEnterIdentifierResponse
import ru.evtatia.sdk.auth.api.login.method.LoginEnterIdentifierSuccessResponse
import ru.evtatia.sdk.auth.api.model.ErrorProcessingRequest
import ru.evtatia.sdk.auth.api.serverTime.ServerTimeRepository
import ru.evtatia.sdk.auth.login.LoginEnter

class LoginEnterInteractorImplTest {

    /**
     * checkExpiration is compared against this same instant, which lets the boundary be tested
     * exactly.
     */
    private val now = OffsetDateTime.parse("2026-01-01T12:00:00Z")
    private val clock = object : ServerTimeRepository {
        override suspend fun getCurrentDateTime(): OffsetDateTime = now
    }

    /** Answers "still processing" [busy] times, then accepts the identifier. */
    private class BusyRepository(private val busy: Int) : LoginRepository {
        /**
         * Counts every call, including the one that succeeds.
         */
        var calls = 0
        /**
         * calls++ < busy: with busy = 4, calls 0 to 3 give errors and call 4 succeeds.
         */
        override suspend fun enterIdentifier(
            processId: String,
            loginEnterIdentifierRequest: LoginEnterIdentifierRequest
        ): Result<LoginEnterIdentifierResponse> = Result.success(
            if (calls++ < busy) LoginEnterIdentifierErrorResponse(ErrorProcessingRequest(0))
            else LoginEnterIdentifierSuccessResponse("next-step")
        )
    }

    @Test
    fun signInServiceRefusesTheLogin() = runBlocking {
        val action = LoginEnterInteractorImpl(LoginRepositoryImpl(), clock).enterIdentifier("reader@mail.example", "p1")
        assertTrue(action is LoginEnter.Action.LoginEnterFailure)
    }

    @Test
    fun processingErrorsAreRetriedOnlyUpToFiveAttempts() = runBlocking {
        val patient = BusyRepository(busy = 4)
        // Four errors, then success on the fifth call, which is within the limit.
        assertEquals(LoginEnter.Action.EnterIdentifierSuccess("next-step"),
            LoginEnterInteractorImpl(patient, clock).enterIdentifier("reader", "p1"))
        assertEquals(5, patient.calls)

        val stuck = BusyRepository(busy = 5)
        // Five errors use up all five attempts, so the interactor gives up without a sixth call.
        assertTrue(LoginEnterInteractorImpl(stuck, clock).enterIdentifier("reader", "p1") is LoginEnter.Action.LoginEnterFailure)
        assertEquals(5, stuck.calls)
    }

    @Test
    fun processExpiresAtTheServerTime() = runBlocking {
        val interactor = LoginEnterInteractorImpl(LoginRepositoryImpl(), clock)
        // An expiry equal to the server time already counts as expired; one second later the
        // process is still submitted.
        assertEquals(LoginEnter.Action.Expired, interactor.checkExpiration("p1", now))
        assertEquals(LoginEnter.Action.Submit("p1"), interactor.checkExpiration("p1", now.plusSeconds(1)))
    }
}
