/*
 * Runs SmsConfirmInteractorImpl over AuthenticatorRepositoryImpl and Class2faApi at a local
 * address with a plain OkHttpClient. The code length comes from the started session, so the checks
 * hold for any length the session reports.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl

import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.evtatia.sdk.two_fa.api.Class2faApi
import ru.evtatia.sdk.two_fa.exception.RulesViolationFailure
import ru.evtatia.sdk.two_fa.repository.AuthenticatorRepositoryImpl
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

class SmsConfirmInteractorImplTest {

    private val interactor = SmsConfirmInteractorImpl(
        AuthenticatorRepositoryImpl(Class2faApi("http://127.0.0.1/", OkHttpClient()))
    )

    @Test
    fun smsCodeIsSubmittedOnlyAtItsFullLengthAndAWrongCodeCostsAnAttempt() = runBlocking {
        val start = interactor.startAuthSession("process-1") as SmsConfirm.Action.SessionStartSuccess
        val length = start.session.codeLength

        // A code one digit short only updates the field, and a full one is confirmed. With length
        // 6, "11111" gives UpdateCode and "111111" gives ConfirmCode.
        assertEquals(SmsConfirm.Action.UpdateCode("1".repeat(length - 1)), interactor.checkCode("1".repeat(length - 1), length))
        assertEquals(SmsConfirm.Action.ConfirmCode("1".repeat(length)), interactor.checkCode("1".repeat(length), length))

        val fail = interactor.confirmCode("process-1", "1".repeat(length), attemptsLeft = 3) as SmsConfirm.Action.ConfirmFail
        assertTrue(fail.failure is RulesViolationFailure.InvalidSecretFailure)
        // A wrong code takes one attempt: 3 passed in, 2 left.
        assertEquals(2, fail.attemptsLeft)
    }
}
