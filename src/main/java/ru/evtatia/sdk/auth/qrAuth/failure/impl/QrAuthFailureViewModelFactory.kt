/*
 * Builds the view model for the QR auth failure screen by giving a RuntimeViewModel a feature name
 * and two factories. One factory wires up the initial view state and the other creates the
 * business logic. Both run as extensions on RuntimeViewModelScope, which is how they reach its
 * showState, showEffect and source members.
 */
package ru.evtatia.sdk.auth.qrAuth.failure.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.evtatia.sdk.auth.qrAuth.failure.QrAuthFailureContract
import ru.evtatia.sdk.march.OutBuilder
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.RuntimeViewModelScope
import ru.evtatia.sdk.march.Out

class QrAuthFailureViewModelFactory : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The requested modelClass is not consulted; the same kind of RuntimeViewModel is cast to
        // T without a check.
        return RuntimeViewModel<QrAuthFailureContract.State, QrAuthFailureContract.Action, QrAuthFailureContract.Effect>(
            FEATURE_QR_AUTH_FAILURE,
            { createViewState() },
            { createBusinessLogic() }
        ) as T
    }

    private fun RuntimeViewModelScope<QrAuthFailureContract.State, QrAuthFailureContract.Action, QrAuthFailureContract.Effect>.createBusinessLogic() =
        QrAuthFailureBusinessLogic(showEffect, source)

    private fun RuntimeViewModelScope<QrAuthFailureContract.State, QrAuthFailureContract.Action, QrAuthFailureContract.Effect>.createViewState():
        Out<QrAuthFailureContract.State, QrAuthFailureContract.Action> {
        // Starts from State.Content and registers an input that pushes the builder's current state
        // through showState.
        val out = OutBuilder<QrAuthFailureContract.State, QrAuthFailureContract.Action>(QrAuthFailureContract.State.Content)
        out.input { showState(out.state) }
        return Out(out.sources, out.state)
    }

    companion object {
        private const val FEATURE_QR_AUTH_FAILURE = "QrAuthFailure"
    }
}
