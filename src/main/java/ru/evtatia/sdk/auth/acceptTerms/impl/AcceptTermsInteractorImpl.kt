/*
 * Accepts the terms for an enrollment process through the repository and turns the outcome into an
 * AcceptTerms action. The request is retried while the server answers with ErrorProcessingRequest,
 * waiting the server's retryAfter before each new attempt. Any other response, a thrown failure or
 * the last attempt ends the loop with a returned action.
 */
package ru.evtatia.sdk.auth.acceptTerms.impl

import kotlinx.coroutines.delay
import ru.evtatia.sdk.auth.acceptTerms.AcceptTerms
import ru.evtatia.sdk.auth.api.enrollment.EnrollmentRepository
import ru.evtatia.sdk.auth.api.enrollment.method.EnrollmentAcceptTermsErrorResponse
import ru.evtatia.sdk.auth.api.enrollment.method.EnrollmentAcceptTermsSuccessResponse
import ru.evtatia.sdk.auth.api.model.ErrorProcessingRequest
import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.api.model.TechnicalFailure
import ru.evtatia.sdk.auth.api.model.toFailure

internal class AcceptTermsInteractorImpl(
    private val enrollmentRepository: EnrollmentRepository
) : AcceptTermsInteractor {

    override suspend fun acceptTerms(processId: String): AcceptTerms.Action {
        (1..MAX_RETRY).forEach { attempt ->
            enrollmentRepository.acceptTerms(processId).also { result ->
                result.getOrNull().let { response ->
                    val error = (response as? EnrollmentAcceptTermsErrorResponse)?.error
                    // Only ErrorProcessingRequest is retried, and only on attempts 1 to 4; on
                    // attempt 5 it falls through and becomes Fail via toFailure. retryAfter is
                    // passed to delay as milliseconds, and a missing value retries at once.
                    if (error is ErrorProcessingRequest && attempt < MAX_RETRY) {
                        // Unable to process request - retry after the specified time
                        delay(error.retryAfter?.toLong() ?: 0)
                    } else {
                        // This return leaves acceptTerms itself from inside the inline forEach,
                        // also and let lambdas, so the loop stops here.
                        return result.fold(
                            onSuccess = { acceptTermsResponse ->
                                when (acceptTermsResponse) {
                                    is EnrollmentAcceptTermsSuccessResponse -> {
                                        AcceptTerms.Action.EnrollmentSuccess(acceptTermsResponse.process)
                                    }

                                    is EnrollmentAcceptTermsErrorResponse -> {
                                        AcceptTerms.Action.Fail(acceptTermsResponse.error.toFailure())
                                    }
                                }
                            },
                            onFailure = { throwable ->
                                AcceptTerms.Action.Fail(throwable as Failure)
                            }
                        )
                    }
                }
            }
        }

        // Reached only if the loop completes without returning.
        return AcceptTerms.Action.Fail(TechnicalFailure())
    }

    companion object {
        /**
         * Counts total attempts, so at most four delays happen before a result is returned.
         */
        private const val MAX_RETRY = 5
    }
}
