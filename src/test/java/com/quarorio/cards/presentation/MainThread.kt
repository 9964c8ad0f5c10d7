package com.quarorio.cards.presentation

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [done] holds: presenters work on IO and report to their views on Main. */
fun awaitOnMain(done: () -> Boolean) {
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(10)
    }
    throw AssertionError("the view was not updated in time")
}
