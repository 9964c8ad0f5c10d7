// Stand-in for the bank pay SDK's holder of its UI container (checkout.spay), which can't be
// had: while the SDK's component is set (ComponentHolder) it hands the screens its session.
package checkout.spay

object SrbParser {
    /** Null while no component is set. */
    val container: SrbParser? get() = takeIf { ComponentHolder.payComponent != null }

    val controller: SrbParser get() = this

    fun currentSession(): SessionState = ComponentHolder.component.provideSessionState()

    /** Drops the screen's hold on the container; the component stays for the other screens. */
    fun release() = Unit
}
