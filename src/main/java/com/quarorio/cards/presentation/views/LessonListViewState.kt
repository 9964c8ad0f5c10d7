/*
 * Wraps each LessonListView call in a command and forwards it straight to the attached views.
 * Under SkipStrategy, beforeApply and afterApply leave the queue untouched, so nothing is kept for
 * later. A view that attaches after a call has no record of it and must get fresh data through a
 * new call. For example, an addDataToRecyclerView issued while the screen is detached is lost.
 */
package com.quarorio.cards.presentation.views

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategy

class `LessonListView$$State` : MvpViewState<LessonListView>(), LessonListView {
  override fun addDataToRecyclerView(position: Int, items: List<*>, change: Boolean) {
    val command = AddDataToRecyclerViewCommand(position, items, change)
    viewCommands.beforeApply(command)
    // Because nothing was queued in beforeApply, returning here discards the call for good.
    if (hasNotView()) return
    for (view in views) {
      view.addDataToRecyclerView(position, items, change)
    }
    viewCommands.afterApply(command)
  }

  override fun showAuth() {
    // The tag and SkipStrategy are passed in because ShowAuthCommand takes them as parameters.
    val command = ShowAuthCommand("showAuth", SkipStrategy::class.java)
    viewCommands.beforeApply(command)
    if (hasNotView()) return
    for (view in views) {
      view.showAuth()
    }
    viewCommands.afterApply(command)
  }

  override fun showProgressBar(show: Boolean) {
    val command = ShowProgressBarCommand(show)
    viewCommands.beforeApply(command)
    if (hasNotView()) return
    for (view in views) {
      view.showProgressBar(show)
    }
    viewCommands.afterApply(command)
  }

  /**
   * Stores position, the list reference and the change flag, and forwards them unchanged when
   * applied.
   */
  inner class AddDataToRecyclerViewCommand (val position: Int, val items: List<*>, val change: Boolean) :
      ViewCommand<LessonListView>("addDataToRecyclerView", SkipStrategy::class.java) {
    override fun apply(view: LessonListView) {
      view.addDataToRecyclerView(position, items, change)
    }
  }

  /**
   * Holds only the visibility flag for the progress indicator.
   */
  inner class ShowProgressBarCommand (val show: Boolean) :
      ViewCommand<LessonListView>("showProgressBar", SkipStrategy::class.java) {
    override fun apply(view: LessonListView) {
      view.showProgressBar(show)
    }
  }

  /**
   * Its name and strategy come from showAuth, which passes SkipStrategy like the other commands
   * here.
   */
  inner class ShowAuthCommand (name: String, strategy: Class<out StateStrategy>) :
      ViewCommand<LessonListView>(name, strategy) {
    override fun apply(view: LessonListView) {
      view.showAuth()
    }
  }
}
