/*
 * Declares pager data delivery with an optional position, plus error display, both under the skip
 * strategy.
 */
package com.quarorio.cards.presentation.views

import moxy.MvpView
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = SkipStrategy::class)
interface SpreadFieldsView: MvpView{
    fun addDataToViewPager(items: List<*>, position: Int?,)
    fun showError(message: String)
}
