/*
 * Counts down in one-second ticks, writing a title and an "HH:MM:SS" time into the fragment's
 * timer view, then asks the fragment's presenter to init again when the time runs out.
 */
package com.quarorio.cards.presentation.fragments

import android.os.CountDownTimer

class AttemptsCountDownTimer(
    val presenter: FortuneAttemptsFragment,
    val title: String,
    countDown: Long
) :
    CountDownTimer(countDown, 1000) {

    override fun onTick(millisUntilFinished: Long) {

        val ms: Long = 60 * 1000 * 60
        var millisUntilFinished = millisUntilFinished
        // ms is one hour, so the hours wrap at 24: 90,061,000 ms is shown as 01:01:01.
        val h: Long = millisUntilFinished % (24 * ms) / ms
        millisUntilFinished %= ms
        val m: Long = millisUntilFinished / (1000 * 60)
        millisUntilFinished %= (1000 * 60)
        val s: Long = millisUntilFinished / (1000)


        presenter.timer.text = "$title:\n" + h.toString().padStart(2, '0') + ":" +
            m.toString().padStart(2, '0') + ":" + s.toString().padStart(2, '0')
    }

    override fun onFinish() {
        presenter.presenter.init()
    }
}
