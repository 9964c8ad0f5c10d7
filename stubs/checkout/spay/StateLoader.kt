// Stand-in for a loader of the bank pay SDK (checkout.spay), which can't be had: where a value is
// read from and the holder it is stored in.
package checkout.spay

class StateLoader(val source: () -> Any?) {
    val state = LoadedState()
}
