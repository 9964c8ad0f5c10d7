/*
 * Captures each FortuneView call as a command, passes it through beforeApply so the queue can
 * record it, then calls the same method on every attached view and finishes with afterApply. With
 * OneExecutionStateStrategy, a command that ran is removed, and a command raised while no view is
 * attached stays queued and runs once when a view attaches. The command classes only store
 * arguments and replay the matching view method in apply.
 */
package com.quarorio.cards.presentation.views

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy

class `FortuneView$$State` : MvpViewState<FortuneView>(), FortuneView {
  override fun showAll(title: String, items: List<*>) {
    // ShowAllCommand takes items before title; its apply restores the interface order, so both
    // sides must change together if either is reordered.
    val command = ShowAllCommand(items, title)
    viewCommands.beforeApply(command)
    // Leaving before afterApply keeps the command queued; afterApply runs only after every
    // attached view has handled the call.
    if (hasNotView()) return
    for (view in views) {
      view.showAll(title, items)
    }
    viewCommands.afterApply(command)
  }

  override fun disableClicks() {
    // The no-argument command receives its tag and strategy from here; changing the strategy here
    // overrides the one on the interface.
    val command = DisableClicksCommand("disableClicks", OneExecutionStateStrategy::class.java)
    viewCommands.beforeApply(command)
    if (hasNotView()) return
    for (view in views) {
      view.disableClicks()
    }
    viewCommands.afterApply(command)
  }

  override fun showAttempts(attempts: Int, show: Boolean) {
    val command = ShowAttemptsCommand(attempts, show)
    viewCommands.beforeApply(command)
    if (hasNotView()) return
    for (view in views) {
      view.showAttempts(attempts, show)
    }
    viewCommands.afterApply(command)
  }

  override fun showError(error: String) {
    val command = ShowErrorCommand(error)
    viewCommands.beforeApply(command)
    if (hasNotView()) return
    for (view in views) {
      view.showError(error)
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

  override fun showMessage(info: String) {
    val command = ShowMessageCommand(info)
    viewCommands.beforeApply(command)
    if (hasNotView()) return
    for (view in views) {
      view.showMessage(info)
    }
    viewCommands.afterApply(command)
  }

  override fun addDataToCardsRecyclerView(i: Int, text: String, items: List<*>) {
    // The index i is stored as position in the command and passed back unchanged on replay.
    val command = AddDataToCardsRecyclerViewCommand(i, text, items)
    viewCommands.beforeApply(command)
    if (hasNotView()) return
    for (view in views) {
      view.addDataToCardsRecyclerView(i, text, items)
    }
    viewCommands.afterApply(command)
  }

  override fun showBalance(balance: String, show: Boolean) {
    val command = ShowBalanceCommand(balance, show)
    viewCommands.beforeApply(command)
    if (hasNotView()) return
    for (view in views) {
      view.showBalance(balance, show)
    }
    viewCommands.afterApply(command)
  }

  override fun startFortuneCard(cardId: String?) {
    // A null cardId is stored and replayed as null; any check belongs to the view.
    val command = StartFortuneCardCommand(cardId)
    viewCommands.beforeApply(command)
    if (hasNotView()) return
    for (view in views) {
      view.startFortuneCard(cardId)
    }
    viewCommands.afterApply(command)
  }

  /**
   * Replays addDataToCardsRecyclerView with the same index, text and list reference it was created
   * with.
   */
  inner class AddDataToCardsRecyclerViewCommand (val position: Int, val text: String, val items: List<*>) :
      ViewCommand<FortuneView>("addDataToCardsRecyclerView", OneExecutionStateStrategy::class.java) {
    override fun apply(view: FortuneView) {
      view.addDataToCardsRecyclerView(position, text, items)
    }
  }

  inner class ShowErrorCommand (val error: String) :
      ViewCommand<FortuneView>("showError", OneExecutionStateStrategy::class.java) {
    override fun apply(view: FortuneView) {
      view.showError(error)
    }
  }

  /**
   * Constructor order is items then title, unlike showAll; apply swaps them back.
   */
  inner class ShowAllCommand (val items: List<*>, val title: String) :
      ViewCommand<FortuneView>("showAll", OneExecutionStateStrategy::class.java) {
    override fun apply(view: FortuneView) {
      view.showAll(title, items)
    }
  }

  /**
   * Stores the balance text and visibility flag together so a replay restores both at once.
   */
  inner class ShowBalanceCommand (val balance: String, val show: Boolean) :
      ViewCommand<FortuneView>("showBalance", OneExecutionStateStrategy::class.java) {
    override fun apply(view: FortuneView) {
      view.showBalance(balance, show)
    }
  }

  inner class ShowProgressBarCommand (val show: Boolean) :
      ViewCommand<FortuneView>("showProgressBar", OneExecutionStateStrategy::class.java) {
    override fun apply(view: FortuneView) {
      view.showProgressBar(show)
    }
  }

  /**
   * Name and strategy come from the caller, so this class holds no fixed tag of its own.
   */
  inner class DisableClicksCommand (name: String, strategy: Class<out StateStrategy>) :
      ViewCommand<FortuneView>(name, strategy) {
    override fun apply(view: FortuneView) {
      view.disableClicks()
    }
  }

  /**
   * Keeps a nullable card id for a single deferred start of the card screen.
   */
  inner class StartFortuneCardCommand (val cardId: String?) :
      ViewCommand<FortuneView>(
          "startFortuneCard", OneExecutionStateStrategy::class.java
      ) {
    override fun apply(view: FortuneView) {
      view.startFortuneCard(cardId)
    }
  }

  /**
   * Replays the attempt count together with its visibility flag.
   */
  inner class ShowAttemptsCommand (val attempts: Int, val show: Boolean) :
      ViewCommand<FortuneView>(
          "showAttempts", OneExecutionStateStrategy::class.java
      ) {
    override fun apply(view: FortuneView) {
      view.showAttempts(attempts, show)
    }
  }

  /**
   * Stores the message text for a single delivery.
   */
  inner class ShowMessageCommand (val info: String) :
      ViewCommand<FortuneView>(
          "showMessage", OneExecutionStateStrategy::class.java
      ) {
    override fun apply(view: FortuneView) {
      view.showMessage(info)
    }
  }
}
