// Stand-in for the bank-pay SDK class TimerScreen (checkout.spay), which can't be had; billing is not rebuilt.
// Only the members app/constants/CallbackDispatcher.kt uses.
package checkout.spay

/** A screen with a countdown; the value is the time left. */
open class TimerScreen {
    var timerValue: Long = 0L
}
