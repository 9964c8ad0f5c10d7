/*
 * The sign-in SDK's countdown helper (not in the tree), written from its callers: ticks the time
 * left until a target instant each second and reports when it is reached.
 */
package ru.evtatia.sdk.auth.utils

import android.os.CountDownTimer
import org.threeten.bp.Duration
import org.threeten.bp.OffsetDateTime

class CountDownTimerManager(
    private val timerTickCallback: (Long) -> Unit,
    private val timerFinishCallback: () -> Unit,
) {
    private var timer: CountDownTimer? = null

    /** Starts counting down to [targetTime] unless a countdown runs already or it has passed. */
    fun startTimerIfNeed(targetTime: OffsetDateTime) {
        if (timer != null) return
        val left = Duration.between(OffsetDateTime.now(), targetTime).toMillis()
        if (left <= 0) return
        timer = object : CountDownTimer(left, TICK_MILLIS) {
            override fun onTick(millisUntilFinished: Long) = timerTickCallback(millisUntilFinished)
            override fun onFinish() = timerFinishCallback()
        }.start()
    }

    private companion object {
        const val TICK_MILLIS = 1000L
    }
}
