/*
 * Adapts Android's CountDownTimer to lambdas. An optional tick callback receives the remaining
 * milliseconds, and a null one ignores ticks. A required callback runs on finish.
 */
package checkout.spay

import android.os.CountDownTimer

class CountdownTimer(
    millisInFuture: Long,
    countDownInterval: Long,
    private val tickAction: ((Long) -> Unit)?,
    private val onFinishTimerAction: () -> Unit
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        tickAction?.invoke(millisUntilFinished)
    }

    override fun onFinish() {
        onFinishTimerAction.invoke()
    }
}
