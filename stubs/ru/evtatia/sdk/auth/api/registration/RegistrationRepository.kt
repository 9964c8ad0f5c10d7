/*
 * Stand-in for the sign-in API's email steps (the server can't be had). The stand-in refuses:
 * no email is ever taken or confirmed.
 */
package ru.evtatia.sdk.auth.api.registration

import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.model.TechnicalFailure

/** Each call gives the id of the process's next step. */
interface RegistrationRepository {
    suspend fun sendEmail(processType: ProcessType, processId: String, email: String): Result<String>
    suspend fun confirmEmail(processType: ProcessType, processId: String, code: String, offersAccepted: Boolean): Result<String>
    suspend fun resendEmailCode(processType: ProcessType, processId: String): Result<String>
    suspend fun registrationConfirmEmail(processId: String): Result<String>
    suspend fun createPassword(processType: ProcessType, processId: String, password: String): Result<String>
}

class RegistrationRepositoryImpl : RegistrationRepository {
    override suspend fun sendEmail(processType: ProcessType, processId: String, email: String) = refuse()
    override suspend fun confirmEmail(processType: ProcessType, processId: String, code: String, offersAccepted: Boolean) = refuse()
    override suspend fun resendEmailCode(processType: ProcessType, processId: String) = refuse()
    override suspend fun registrationConfirmEmail(processId: String) = refuse()
    override suspend fun createPassword(processType: ProcessType, processId: String, password: String) = refuse()

    private fun refuse(): Result<String> = Result.failure(TechnicalFailure("sign-in service unavailable"))
}
