/*
 * Wraps each FortuneInfoView call in a command and forwards it to every attached view. Under
 * OneExecutionStateStrategy each command runs once: it is removed after running while a view is
 * attached. A command issued with no view attached stays queued until a view attaches, then runs
 * and is removed.
 */
package com.quarorio.cards.presentation.views

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `FortuneInfoView$$State` : MvpViewState<FortuneInfoView>(), FortuneInfoView {
  override fun showAuth(auth: Boolean) {
    val command = ShowAuthCommand(auth)
    viewCommands.beforeApply(command)
    // Skipping afterApply on this path keeps the command in the queue for the next attaching view.
    if (hasNotView()) return
    for (view in views) {
      view.showAuth(auth)
    }
    viewCommands.afterApply(command)
  }

  override fun showAmount(text: String, color: String) {
    val command = ShowAmountCommand(text, color)
    viewCommands.beforeApply(command)
    if (hasNotView()) return
    for (view in views) {
      view.showAmount(text, color)
    }
    viewCommands.afterApply(command)
  }

  /**
   * Holds the flag so a queued call can be replayed with the same value.
   */
  inner class ShowAuthCommand (val auth: Boolean) :
      ViewCommand<FortuneInfoView>(
          "showAuth", OneExecutionStateStrategy::class.java
      ) {
    override fun apply(view: FortuneInfoView) {
      view.showAuth(auth)
    }
  }

  /**
   * Both strings are kept verbatim; the view decides how to read the colour.
   */
  inner class ShowAmountCommand (val text: String, val color: String) :
      ViewCommand<FortuneInfoView>(
          "showAmount", OneExecutionStateStrategy::class.java
      ) {
    override fun apply(view: FortuneInfoView) {
      view.showAmount(text, color)
    }
  }
}
