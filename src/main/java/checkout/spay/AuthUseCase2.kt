/*
 * Maps an optional auth request to a result object. A null request, an unmatched repository result
 * or an unrecognised error all become the same generic error. API errors, timeouts and unknown
 * errors each get their own result. The return type is Any, so callers must check the concrete
 * class.
 */
package checkout.spay

import spay.sdk.domain.model.request.SdkAuthRequestBody
import spay.sdk.domain.model.response.ContentResponse
import spay.sdk.domain.model.response.ErrorEntity
import spay.sdk.domain.model.response.SdkAuthResponseBody

class AuthUseCase2(val repository: AuthRepository2) {

    suspend fun authorize(request: SdkAuthRequestBody?): Any {
        if (request == null) return ErrorResult("Некорректный формат запроса или ответа")

        return when (val result = repository.request(request)) {
            is ContentResponse.Success -> AuthSuccess(result.data!! as SdkAuthResponseBody)
            is ContentResponse.Failure -> when (result.error) {
                is ErrorEntity.ApiError -> ApiErrorResult(result.error)
                ErrorEntity.TimeOut -> TimeoutResult()
                ErrorEntity.Unknown -> ErrorResult("Системная или внутренняя ошибка")
                else -> ErrorResult("Некорректный формат запроса или ответа")
            }
        }
    }
}
