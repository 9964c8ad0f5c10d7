/*
 * Stand-in for the sign-in API's accept-terms step (the server can't be had).
 */
package ru.evtatia.sdk.auth.api.enrollment.method

import ru.evtatia.sdk.auth.api.model.ProcessError

sealed class EnrollmentAcceptTermsResponse

data class EnrollmentAcceptTermsSuccessResponse(val process: String) : EnrollmentAcceptTermsResponse()

data class EnrollmentAcceptTermsErrorResponse(val error: ProcessError) : EnrollmentAcceptTermsResponse()
