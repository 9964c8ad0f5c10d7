package com.quarorio.cards.presentation.jobs

import android.view.View
import android.widget.TextView
import com.quarorio.cards.core.MainActivity

/** Idles the main looper (presenters work on IO) until [done] holds, else fails. */
fun MainActivity.waitFor(seconds: Int = 60, done: () -> Boolean) {
    if (!idleUntil(seconds * 1000L, done)) throw AssertionError("timed out; on screen: ${screen?.javaClass?.simpleName}")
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
