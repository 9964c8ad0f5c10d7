// Stand-in for the bank-pay SDK class TimerModel (checkout.spay), which can't be had; billing is not rebuilt.
// Only the members app/constants/CallbackDispatcher.kt uses.
package checkout.spay

/** A countdown's model; the value is the time left. */
open class TimerModel {
    var timerValue: Long = 0L
}
