/*
 * Builds the QR auth info view model as a RuntimeViewModel over QrAuthInfo's State, Action and
 * Effect types, starting in Loading, with QrAuthInfoBusinessLogic driven by the given interactor.
 */
package ru.evtatia.sdk.auth.qrAuth.info.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ru.evtatia.sdk.auth.qrAuth.info.QrAuthInfo
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel

internal class QrAuthInfoViewModelFactory(
    private val interactor: QrAuthInfoInteractor,
) : ViewModelProvider.Factory {
    /**
     * The cast is unchecked because the same RuntimeViewModel type is built whatever modelClass is
     * requested.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = RuntimeViewModel<QrAuthInfo.State, QrAuthInfo.Action, QrAuthInfo.Effect>(
        FEATURE_NAME,
        {
            // Starts in the loading state and passes that state on to the runtime
            Out(QrAuthInfo.State.Loading) {
                input { showState(state) }
            }
        },
        {
            QrAuthInfoBusinessLogic(
                showState,
                showEffect,
                source,
                interactor,
            )
        },
    ) as T

    companion object {
        private const val FEATURE_NAME = "QrAuthInfo"
    }
}
