/*
 * Wraps each KarmaView call in a command, records it with beforeApply and forwards it to every
 * attached view before afterApply. Under OneExecutionStateStrategy an action runs a single time.
 * If no view is attached, the action waits in the queue and fires once when a view attaches, so a
 * payment or product request issued in the background is not lost. Of the five commands, only
 * ShowMessageCommand carries data.
 */
package com.quarorio.cards.presentation.views

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy

class `KarmaView$$State` : MvpViewState<KarmaView>(), KarmaView {
  override fun gotoPay() {
    // The tag and strategy are supplied at each call site, because the no-argument command classes
    // accept them as parameters.
    val command = GotoPayCommand("gotoPay", OneExecutionStateStrategy::class.java)
    viewCommands.beforeApply(command)
    // Returning before afterApply keeps the command queued until a view attaches.
    if (hasNotView()) return
    for (view in views) {
      view.gotoPay()
    }
    viewCommands.afterApply(command)
  }

  override fun loadProduct() {
    val command = LoadProductCommand("loadProduct", OneExecutionStateStrategy::class.java)
    viewCommands.beforeApply(command)
    if (hasNotView()) return
    for (view in views) {
      view.loadProduct()
    }
    viewCommands.afterApply(command)
  }

  override fun showMessage(info: String) {
    val command = ShowMessageCommand(info)
    viewCommands.beforeApply(command)
    if (hasNotView()) return
    for (view in views) {
      view.showMessage(info)
    }
    viewCommands.afterApply(command)
  }

  override fun prepareHand() {
    // The same pattern holds for prepareHand: no view means the action is deferred, not dropped.
    val command = PrepareHandCommand("prepareHand", OneExecutionStateStrategy::class.java)
    viewCommands.beforeApply(command)
    if (hasNotView()) return
    for (view in views) {
      view.prepareHand()
    }
    viewCommands.afterApply(command)
  }

  override fun showClearKarma() {
    val command = ShowClearKarmaCommand("showClearKarma", OneExecutionStateStrategy::class.java)
    viewCommands.beforeApply(command)
    if (hasNotView()) return
    for (view in views) {
      view.showClearKarma()
    }
    viewCommands.afterApply(command)
  }

  /**
   * Replays prepareHand using whatever tag and strategy the caller chose.
   */
  inner class PrepareHandCommand (name: String, strategy: Class<out StateStrategy>) :
      ViewCommand<KarmaView>(name, strategy) {
    override fun apply(view: KarmaView) {
      view.prepareHand()
    }
  }

  /**
   * Replays showClearKarma using whatever tag and strategy the caller chose.
   */
  inner class ShowClearKarmaCommand (name: String, strategy: Class<out StateStrategy>) :
      ViewCommand<KarmaView>(name, strategy) {
    override fun apply(view: KarmaView) {
      view.showClearKarma()
    }
  }

  /**
   * Unlike the other KarmaView commands, this one fixes its own tag and strategy and stores the
   * message text.
   */
  inner class ShowMessageCommand (val info: String) :
      ViewCommand<KarmaView>(
          "showMessage", OneExecutionStateStrategy::class.java
      ) {
    override fun apply(view: KarmaView) {
      view.showMessage(info)
    }
  }

  /**
   * Replays loadProduct with a caller-given tag and strategy.
   */
  inner class LoadProductCommand (name: String, strategy: Class<out StateStrategy>) :
      ViewCommand<KarmaView>(name, strategy) {
    override fun apply(view: KarmaView) {
      view.loadProduct()
    }
  }

  /**
   * Replays gotoPay with a caller-given tag and strategy.
   */
  inner class GotoPayCommand (name: String, strategy: Class<out StateStrategy>) :
      ViewCommand<KarmaView>(name, strategy) {
    override fun apply(view: KarmaView) {
      view.gotoPay()
    }
  }
}
