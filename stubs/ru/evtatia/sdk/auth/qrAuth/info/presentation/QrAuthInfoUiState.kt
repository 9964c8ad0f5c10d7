/*
 * Stand-in for the sign-in SDK's QR sign-in screen state and its mapper (not available), written
 * from QrAuthInfoScreen and QrAuthInfoController: the store's state becomes what the screen draws.
 */
package ru.evtatia.sdk.auth.qrAuth.info.presentation

import ru.evtatia.sdk.auth.qrAuth.info.QrAuthInfo
import ru.evtatia.sdk.auth.utils.ResourceMapper

sealed class QrAuthInfoUiState {
    data object Progress : QrAuthInfoUiState()
    data class Content(val info: String) : QrAuthInfoUiState()
    data class ErrorInfo(val failure: String) : QrAuthInfoUiState()
    data class ErrorAccept(val failure: String) : QrAuthInfoUiState()
}

// The contract's state holds no failure (failures come as effects), so only progress and content
// are mapped; the resource mapper is kept for the failure texts of the error states.
internal fun mapToUiState(state: QrAuthInfo.State, @Suppress("UNUSED_PARAMETER") resourceMapper: ResourceMapper): QrAuthInfoUiState =
    when (state) {
        QrAuthInfo.State.Loading -> QrAuthInfoUiState.Progress
        is QrAuthInfo.State.Content ->
            if (state.isProgress) QrAuthInfoUiState.Progress else QrAuthInfoUiState.Content(state.applicationInfo.title)
    }
