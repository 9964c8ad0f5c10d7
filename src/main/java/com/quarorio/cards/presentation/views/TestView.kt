/*
 * Declares the calls a presenter makes on a test screen. SkipStrategy on the interface means each
 * call reaches only the views attached at that moment and is never kept for a later attach.
 */
package com.quarorio.cards.presentation.views

import com.quarorio.cards.domain.entities.TestResult
import moxy.MvpView
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = SkipStrategy::class)
interface TestView : MvpView {
    fun showHint(showHint: Boolean)
    fun showResult(result: TestResult, isFirstAnswering: Boolean)
    fun doneQuestion(haveNext: Boolean)

    fun showMsg(msgRes: Int)

    fun showDialog(title: String?, message: String?, cancel: String?)
    fun addDataToRecyclerView(items: MutableList<*>, canScroll: Boolean, last: Boolean)
}
