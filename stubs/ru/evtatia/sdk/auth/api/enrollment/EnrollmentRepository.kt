/*
 * Stand-in for the sign-in API's enrollment calls (the server can't be had). The stand-in refuses.
 */
package ru.evtatia.sdk.auth.api.enrollment

import ru.evtatia.sdk.auth.api.enrollment.method.EnrollmentAcceptTermsResponse
import ru.evtatia.sdk.auth.api.model.TechnicalFailure

interface EnrollmentRepository {
    suspend fun acceptTerms(processId: String): Result<EnrollmentAcceptTermsResponse>
}

class EnrollmentRepositoryImpl : EnrollmentRepository {
    override suspend fun acceptTerms(processId: String): Result<EnrollmentAcceptTermsResponse> =
        Result.failure(TechnicalFailure("sign-in service unavailable"))
}
