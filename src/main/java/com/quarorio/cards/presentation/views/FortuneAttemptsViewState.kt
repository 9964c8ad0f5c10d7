/*
 * Turns each FortuneAttemptsView call into a command and lets the queue record it through
 * beforeApply. The call is then forwarded to every attached view, and afterApply runs last. Under
 * OneExecutionStateStrategy the command is removed once it has run, so a screen that attaches
 * later does not see it again. A command issued while no view is attached waits in the queue and
 * runs once when a view attaches.
 */
package com.quarorio.cards.presentation.views

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy

class `FortuneAttemptsView$$State` : MvpViewState<FortuneAttemptsView>(), FortuneAttemptsView {
  override fun showAttempts(text: String, img: String?) {
    val command = ShowCommand(text, img)
    viewCommands.beforeApply(command)
    // Returning before afterApply leaves the command queued, which is what lets it run when a view
    // attaches.
    if (hasNotView()) return
    for (view in views) {
      view.showAttempts(text, img)
    }
    viewCommands.afterApply(command)
  }

  override fun showMessage(error: String) {
    val command = ShowMessageCommand(error)
    viewCommands.beforeApply(command)
    if (hasNotView()) return
    for (view in views) {
      view.showMessage(error)
    }
    viewCommands.afterApply(command)
  }

  override fun showError() {
    // The name and strategy are passed here because ShowErrorCommand takes them from its caller
    // rather than fixing them itself.
    val command = ShowErrorCommand( "showError", OneExecutionStateStrategy::class.java)
    viewCommands.beforeApply(command)
    if (hasNotView()) return
    for (view in views) {
      view.showError()
    }
    viewCommands.afterApply(command)
  }

  /**
   * Tagged "show" although it replays showAttempts; img may be null and is passed through
   * unchanged.
   */
  inner class ShowCommand (val text: String, val img: String?) :
      ViewCommand<FortuneAttemptsView>(
          "show", OneExecutionStateStrategy::class.java
      ) {
    override fun apply(view: FortuneAttemptsView) {
      view.showAttempts(text, img)
    }
  }

  inner class ShowMessageCommand (val error: String) :
      ViewCommand<FortuneAttemptsView>(
          "showMessage", OneExecutionStateStrategy::class.java
      ) {
    override fun apply(view: FortuneAttemptsView) {
      view.showMessage(error)
    }
  }
  
  /**
   * Carries no data, so replay only needs the tag and strategy that showError supplies.
   */
  inner class ShowErrorCommand (name: String, strategy: Class<out StateStrategy>) :
      ViewCommand<FortuneAttemptsView>(
          name, strategy
      ) {
    override fun apply(view: FortuneAttemptsView) {
      view.showError()
    }
  }
}
