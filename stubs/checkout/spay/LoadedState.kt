// Stand-in for a loaded-value holder of the bank pay SDK (checkout.spay), which can't be had: it
// keeps the last value stored in it.
package checkout.spay

import kotlinx.coroutines.flow.MutableStateFlow

class LoadedState {
    val value = MutableStateFlow<Any?>(null)

    fun i(value: Any?) {
        this.value.value = value
    }
}
