/*
 * Stand-in for the sign-in SDK's auxiliary-token screen state and its mapper (not available),
 * written from AuxTokenIssueScreen and AuxTokenIssueController.
 */
package ru.evtatia.sdk.auth.auxToken.presentation

import ru.evtatia.sdk.auth.api.account.model.UserAccount
import ru.evtatia.sdk.auth.api.model.ApplicationInfo
import ru.evtatia.sdk.auth.auxToken.AuxTokenIssue
import ru.evtatia.sdk.auth.utils.ResourceMapper

internal sealed interface AuxTokenIssueUiState {
    data object Progress : AuxTokenIssueUiState
    data class Content(
        val account: UserAccount,
        val applicationInfo: ApplicationInfo,
        val isIssuingToken: Boolean,
    ) : AuxTokenIssueUiState
    data class Error(val failure: String) : AuxTokenIssueUiState
}

internal fun mapToUiState(state: AuxTokenIssue.State, resourceMapper: ResourceMapper): AuxTokenIssueUiState =
    when (state) {
        AuxTokenIssue.State.Progress -> AuxTokenIssueUiState.Progress
        is AuxTokenIssue.State.Content ->
            AuxTokenIssueUiState.Content(state.account, state.applicationInfo, state.isIssuingToken)
        is AuxTokenIssue.State.Error -> AuxTokenIssueUiState.Error(resourceMapper.map(state.failure))
    }
