/*
 * Account operations: registration, password reset for a locale, and deletion; only the reset
 * result is declared nullable.
 */
package com.quarorio.cards.data.retrofit

import com.quarorio.cards.domain.entities.VerifyResult

interface Registration {

    suspend fun registration(registrationRequest: RegistrationRequest): StatusResponse
    suspend fun resetPassword(locale: String, resetPasswordRequest: ResetPasswordRequest): StatusResponse?
    suspend fun deleteAccount(): VerifyResult
}
