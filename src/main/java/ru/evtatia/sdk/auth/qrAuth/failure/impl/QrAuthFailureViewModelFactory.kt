package ru.evtatia.sdk.auth.qrAuth.failure.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lormero.sdk.core.q_2
import ru.evtatia.sdk.auth.qrAuth.failure.QrAuthFailureContract
import ru.evtatia.sdk.march.OutBuilder
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.RuntimeViewModelScope
import ru.evtatia.sdk.march.StateWithEffects

/**
 * modelClass is ignored and the result is cast unchecked to T, so this factory must only be asked
 * for a type a RuntimeViewModel satisfies.
 */
class QrAuthFailureViewModelFactory : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return RuntimeViewModel(
            FEATURE_QR_AUTH_FAILURE,
            { createViewState() },
            { createBusinessLogic() }
        ) as T
    }

    private fun RuntimeViewModelScope.createBusinessLogic() = QrAuthFailureBusinessLogic(contractDependency, stateMachineFactory)

    private fun RuntimeViewModelScope.createViewState(): StateWithEffects {
        // The feature starts in Content, with showState of that state queued as its first command.
        val out = OutBuilder(QrAuthFailureContract.State.Content)
        q_2.K(out) { showState(out.state) }
        return StateWithEffects(out.commands, out.state)
    }

    companion object {
        private const val FEATURE_QR_AUTH_FAILURE = "QrAuthFailure"
    }
}
