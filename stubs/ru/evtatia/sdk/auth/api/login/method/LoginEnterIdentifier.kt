/*
 * Stand-in for the sign-in API's identifier step (the server can't be had).
 */
package ru.evtatia.sdk.auth.api.login.method

import ru.evtatia.sdk.auth.api.model.ProcessError

data class LoginEnterIdentifierRequest(val identifier: String)

sealed class LoginEnterIdentifierResponse

/** [process] is the id of the process's next step. */
data class LoginEnterIdentifierSuccessResponse(val process: String) : LoginEnterIdentifierResponse()

data class LoginEnterIdentifierErrorResponse(val error: ProcessError) : LoginEnterIdentifierResponse()
