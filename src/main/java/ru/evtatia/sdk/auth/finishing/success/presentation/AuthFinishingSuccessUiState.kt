/*
 * Lists what the success screen can show: progress, the application's info, or one of two errors
 * that each carry a ready-to-display failure text.
 */
package ru.evtatia.sdk.auth.finishing.success.presentation

import ru.evtatia.sdk.auth.api.model.ApplicationInfo

sealed interface AuthFinishingSuccessUiState {

    data object Progress : AuthFinishingSuccessUiState

    data class Content(val applicationInfo: ApplicationInfo) : AuthFinishingSuccessUiState

    sealed interface Error : AuthFinishingSuccessUiState {

        val failure: String

        data class ErrorAcquire(override val failure: String) : Error

        /**
         * Also keeps the access token next to the failure text.
         */
        data class ErrorAccount(val accessToken: String, override val failure: String) : Error

    }

}
