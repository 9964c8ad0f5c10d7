/*
 * Declares the suspending calls that start authorization, or registration for a given process
 * type, and return the screen's next action.
 */
package ru.evtatia.sdk.auth.oauth.notFound.impl

import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.oauth.notFound.OauthNotFound

internal interface OauthNotFoundInteractor {

    suspend fun initAuthorization(processId: String): OauthNotFound.Action

    suspend fun initRegistration(
        processId: String,
        processType: ProcessType
    ): OauthNotFound.Action
}
