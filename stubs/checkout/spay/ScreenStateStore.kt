// Stand-in for the bank pay SDK's sign-in state holder (checkout.spay), which can't be had: it keeps
// the last state.
package checkout.spay

import kotlinx.coroutines.flow.MutableStateFlow

class ScreenStateStore {
    val state = MutableStateFlow<AuthScreenState>(AuthIdleState)

    fun update(state: AuthScreenState) {
        this.state.value = state
    }
}
