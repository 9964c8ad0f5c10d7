package ru.evtatia.sdk.auth.finishing.failure.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lormero.sdk.core.q_2
import ru.evtatia.sdk.auth.finishing.failure.AuthFinishingFailure
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel

internal class AuthFinishingFailureViewModelFactory(
    private val showSupportButton: Boolean
) : ViewModelProvider.Factory {

    /**
     * The cast holds only when the caller asks for this view model type. RuntimeViewModel is
     * returned whatever modelClass is.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = RuntimeViewModel(
        FEATURE_AUTH_FINISH_FAILURE,
        {
            // The support-button flag is fixed when the factory is built and seeds the initial
            // state.
            Out(AuthFinishingFailure.State.Content(showSupportButton)) {
                // Hands the initial state to the runtime
                q_2.K(this) { this@RuntimeViewModel.a(this@Out.a) }
            }
        },
        {
            AuthFinishingFailureBusinessLogic(
                b, c
            )
        }
    ) as T

    companion object {
        private const val FEATURE_AUTH_FINISH_FAILURE = "AuthFinishingFailure"
    }
}
