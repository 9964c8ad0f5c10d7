/*
 * Stand-in for the two-factor API client (the sign-in service and its server can't be had). It
 * makes no call: every process offers SMS, phone-call and email codes, sessions open with a
 * six-digit code and three attempts, no session is active, and every code is refused.
 */
package ru.evtatia.sdk.two_fa.api

import okhttp3.OkHttpClient
import ru.evtatia.sdk.two_fa.api.method.CheckAuthSessionApiRequest
import ru.evtatia.sdk.two_fa.api.method.ListAuthSessionApiRequest
import ru.evtatia.sdk.two_fa.api.method.StartAuthSessionApiRequest
import ru.evtatia.sdk.two_fa.api.model.ApiError
import ru.evtatia.sdk.two_fa.api.model.ApiErrorType
import ru.evtatia.sdk.two_fa.api.model.ApiResult
import ru.evtatia.sdk.two_fa.api.model.AuthContextApi
import ru.evtatia.sdk.two_fa.api.model.AuthSessionApi
import ru.evtatia.sdk.two_fa.api.model.CheckAuthSessionApiResponse
import ru.evtatia.sdk.two_fa.api.model.ListAuthSessionApiResponse
import ru.evtatia.sdk.two_fa.api.model.SessionApiType

class Class2faApi(val host: String, val client: OkHttpClient) {

    suspend fun authContextAuthProcessIdGet(processId: String): ApiResult<AuthContextApi> =
        ApiResult.Success(AuthContextApi(processId, SessionApiType.entries))

    suspend fun authSessionListPost(request: ListAuthSessionApiRequest): ApiResult<ListAuthSessionApiResponse> =
        ApiResult.Success(ListAuthSessionApiResponse(emptyList()))

    suspend fun authSessionStartPost(request: StartAuthSessionApiRequest): ApiResult<AuthSessionApi> =
        ApiResult.Success(AuthSessionApi(request.type, CODE_LENGTH, ATTEMPTS))

    suspend fun authSessionCheckPost(request: CheckAuthSessionApiRequest): ApiResult<CheckAuthSessionApiResponse> =
        ApiResult.Error(ApiError(ApiErrorType.INVALID_SECRET))

    private companion object {
        const val CODE_LENGTH = 6
        const val ATTEMPTS = 3
    }
}
