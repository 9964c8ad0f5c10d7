package com.quarorio.cards.presentation.jobs

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.quarorio.cards.core.MainActivity

/** Starts the app as a user does and waits for Home (the loading screen syncs from the backend first). */
fun startHome(): MainActivity = startApp()

/** The fragment on screen. */
fun MainActivity.screen(): Fragment? = screen

/** Idles the main looper (presenters work on IO) until [done] holds, else fails. */
fun MainActivity.waitFor(seconds: Int = 60, done: () -> Boolean) {
    if (!idleUntil(seconds * 1000L, done)) throw AssertionError("timed out; on screen: ${screen()?.javaClass?.simpleName}")
}

/** Waits for the screen of type [T] and returns it. */
inline fun <reified T : Fragment> MainActivity.waitForScreen(seconds: Int = 60): T {
    waitFor(seconds) { screen() is T && screen()!!.view != null }
    return screen() as T
}

/** Scrolls [list] to row [pos], waits for it to be laid out and returns its view. */
fun MainActivity.row(list: androidx.recyclerview.widget.RecyclerView, pos: Int): View {
    list.scrollToPosition(pos)
    waitFor { list.findViewHolderForAdapterPosition(pos) != null }
    return list.findViewHolderForAdapterPosition(pos)!!.itemView
}

/** The first row of [list] whose text view [textId] reads [text]. */
fun MainActivity.rowWithText(list: androidx.recyclerview.widget.RecyclerView, textId: Int, text: String): View {
    waitFor { (list.adapter?.itemCount ?: 0) > 0 }
    for (i in 0 until list.adapter!!.itemCount) {
        val v = row(list, i)
        if (v.findViewById<TextView>(textId)?.text?.toString() == text) return v
    }
    throw AssertionError("no row reads $text")
}
