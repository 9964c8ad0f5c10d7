/*
 * Queues and forwards VirtualSchemaView calls so a presenter can call the screen whether or not a
 * view is attached. Each override wraps its arguments in a ViewCommand subclass, hands it to
 * viewCommands.beforeApply, returns early when no view is attached, and otherwise calls the same
 * method on every attached view before calling afterApply. Every command here uses
 * OneExecutionStateStrategy, which keeps a command queued until it has been applied once. A view
 * that attaches later receives the still-queued commands through each command's apply, in the
 * order the calls were made.
 */
package com.quarorio.cards.presentation.views

import com.quarorio.cards.domain.entities.CardEntity
import com.quarorio.cards.presentation.core.Spread
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy
import java.util.HashMap

/**
 * showQuestion is not overridden, so the interface default runs and calls setTitle here, producing
 * a TitleCommand that is queued like any direct setTitle call.
 */
class `VirtualSchemaView$$State` : MvpViewState<VirtualSchemaView>(), VirtualSchemaView {

    /**
     * Holds the caller's map itself, not a copy, so entries changed before a late view attaches
     * are what that view receives.
     */
    inner class ShowSchemaCommand(val schema: HashMap<String, String>) :
        ViewCommand<VirtualSchemaView>("showSchema", OneExecutionStateStrategy::class.java) {
        override fun apply(view: VirtualSchemaView) {
            view.showSchema(schema)
        }
    }

    /**
     * Tagged "title" while setBarTitle uses "barTitle"; under the one-execution strategy tags do
     * not merge commands, so two setTitle calls made while detached both reach the view, in order.
     */
    inner class TitleCommand(val title: String) :
        ViewCommand<VirtualSchemaView>("title", OneExecutionStateStrategy::class.java) {
        override fun apply(view: VirtualSchemaView) {
            view.setTitle(title)
        }
    }

    inner class BarTitleCommand(val barTitle: String) :
        ViewCommand<VirtualSchemaView>("barTitle", OneExecutionStateStrategy::class.java) {
        override fun apply(view: VirtualSchemaView) {
            view.setBarTitle(barTitle)
        }
    }

    inner class AddDataToCardsRecyclerViewCommand(
        val position: Int,
        val entityKey: String,
        val cards: List<CardEntity>
    ) :
        ViewCommand<VirtualSchemaView>(
            "addDataToCardsRecyclerView",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: VirtualSchemaView) {
            view.addDataToCardsRecyclerView(position, entityKey, cards)
        }
    }

    /**
     * resultKey and cardsToUpdate may be null and are forwarded as null; the command applies no
     * defaults.
     */
    inner class AddDataToResultRecyclerViewCommand(
        val spread: Spread,
        val resultKey: String?,
        val translations: List<CardEntity>,
        val cardsToUpdate: List<String>?
    ) :
        ViewCommand<VirtualSchemaView>(
            "addDataToResultRecyclerView",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: VirtualSchemaView) {
            view.addDataToResultRecyclerView(
                spread,
                resultKey,
                translations,
                cardsToUpdate
            )
        }
    }

    inner class SaveButtonTextCommand(val text: String) :
        ViewCommand<VirtualSchemaView>("saveButtonText", OneExecutionStateStrategy::class.java) {
        override fun apply(view: VirtualSchemaView) {
            view.saveButtonText(text)
        }
    }

    inner class ShowErrorCommand(val error: String) :
        ViewCommand<VirtualSchemaView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: VirtualSchemaView) {
            view.showError(error)
        }
    }

    /**
     * Unlike the argument-carrying commands, this one receives its tag and strategy from the
     * caller; hideCards() passes "hideCards" with OneExecutionStateStrategy, the same tag
     * HideCardsFlagCommand uses, and under that strategy the two are still queued and delivered
     * separately.
     */
    inner class HideCardsCommand(tag: String, strategyType: Class<out StateStrategy>) :
        ViewCommand<VirtualSchemaView>(tag, strategyType) {
        override fun apply(view: VirtualSchemaView) {
            view.hideCards()
        }
    }

    /**
     * showButtons() and hideButtons() each build their command with a tag matching the method
     * name, so a show followed by a hide while detached replays both, with the hide applied last.
     */
    inner class ShowButtonsCommand(tag: String, strategyType: Class<out StateStrategy>) :
        ViewCommand<VirtualSchemaView>(tag, strategyType) {
        override fun apply(view: VirtualSchemaView) {
            view.showButtons()
        }
    }

    inner class HideButtonsCommand(tag: String, strategyType: Class<out StateStrategy>) :
        ViewCommand<VirtualSchemaView>(tag, strategyType) {
        override fun apply(view: VirtualSchemaView) {
            view.hideButtons()
        }
    }

    inner class ShowContentCommand(val isVisible: Boolean) :
        ViewCommand<VirtualSchemaView>("showContent", OneExecutionStateStrategy::class.java) {
        override fun apply(view: VirtualSchemaView) {
            view.showContent(isVisible)
        }
    }

    /**
     * Offsets are passed as given; the command neither scales nor checks them, and the position
     * map is held by reference.
     */
    inner class AnimateCardCommand(
        val offsetX: Float,
        val offsetY: Float,
        val position: String,
        val cardsFromPositions: HashMap<String, String>
    ) :
        ViewCommand<VirtualSchemaView>("animateCard", OneExecutionStateStrategy::class.java) {
        override fun apply(view: VirtualSchemaView) {
            view.animateCard(offsetX, offsetY, position, cardsFromPositions)
        }
    }

    inner class FlipCardCommand(val cardData: HashMap<String, String>) :
        ViewCommand<VirtualSchemaView>("flipCard", OneExecutionStateStrategy::class.java) {
        override fun apply(view: VirtualSchemaView) {
            view.flipCard(cardData)
        }
    }

    inner class ShowProgressBarCommand(val isVisible: Boolean) :
        ViewCommand<VirtualSchemaView>("showProgressBar", OneExecutionStateStrategy::class.java) {
        override fun apply(view: VirtualSchemaView) {
            view.showProgressBar(isVisible)
        }
    }

    /**
     * Built by showReminder() with the tag "reminder" and the one-execution strategy; it carries
     * no data, so apply only triggers the view's reminder.
     */
    inner class ReminderCommand(tag: String, strategyType: Class<out StateStrategy>) :
        ViewCommand<VirtualSchemaView>(tag, strategyType) {
        override fun apply(view: VirtualSchemaView) {
            view.showReminder()
        }
    }

    inner class ShowReviewGoogleCommand(val isNew: Boolean) : ViewCommand<VirtualSchemaView>(
        "showReviewGoogle", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: VirtualSchemaView) {
            view.showReviewGoogle(isNew)
        }
    }

    /**
     * Same pattern as every override below: the call is queued first, so a call made with no view
     * attached is not lost but waits for the next view.
     */
    override fun showReminder() {
        val command = ReminderCommand("reminder", OneExecutionStateStrategy::class.java)
        // beforeApply must run before the view check; otherwise a detached call would be dropped
        // instead of waiting in the queue.
        viewCommands.beforeApply(command)
        // Returning here skips afterApply, which is what leaves the command queued for the next
        // attached view.
        if (hasNotView()) return
        for (view in views) {
            view.showReminder()
        }
        // With the one-execution strategy this removes the command from the queue, so a view
        // attaching later does not see the reminder again.
        viewCommands.afterApply(command)
    }

    override fun showSchema(schema: HashMap<String, String>) {
        val command = ShowSchemaCommand(schema)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showSchema(schema)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Also reached through showQuestion, so questions and titles share the same command type and
     * queue.
     */
    override fun setTitle(title: String) {
        val command = TitleCommand(title)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.setTitle(title)
        }
        viewCommands.afterApply(command)
    }

    override fun setBarTitle(title: String) {
        val command = BarTitleCommand(title)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.setBarTitle(title)
        }
        viewCommands.afterApply(command)
    }

    override fun addDataToCardsRecyclerView(
        position: Int,
        entityKey: String,
        cards: List<CardEntity>
    ) {
        val command = AddDataToCardsRecyclerViewCommand(position, entityKey, cards)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.addDataToCardsRecyclerView(position, entityKey, cards)
        }
        viewCommands.afterApply(command)
    }

    /**
     * All four arguments go into one command, so a late view gets the result update as a single
     * call rather than split across commands.
     */
    override fun addDataToResultRecyclerView(
        spread: Spread, resultKey: String?, translations: List<CardEntity>,
        cardsToUpdate: List<String>?
    ) {

        val command = AddDataToResultRecyclerViewCommand(
            spread,
            resultKey,
            translations,
            cardsToUpdate
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.addDataToResultRecyclerView(spread, resultKey, translations, cardsToUpdate)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Progress visibility is sent as one-shot commands too; if show and hide are both called while
     * detached, both replay in order to the next view.
     */
    override fun showProgressBar(isVisible: Boolean) {
        val command = ShowProgressBarCommand(isVisible)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showProgressBar(isVisible)
        }
        viewCommands.afterApply(command)
    }


    override fun flipCard(cardData: HashMap<String, String>) {
        val command = FlipCardCommand(cardData)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.flipCard(cardData)
        }
        viewCommands.afterApply(command)
    }

    override fun animateCard(
        offsetX: Float,
        offsetY: Float,
        position: String,
        cardsFromPositions: HashMap<String, String>
    ) {
        val command = AnimateCardCommand(offsetX, offsetY, position, cardsFromPositions)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.animateCard(offsetX, offsetY, position, cardsFromPositions)
        }
        viewCommands.afterApply(command)
    }


    /**
     * Takes no arguments; hideCards(hide) further down carries the flag and has its own command
     * class.
     */
    override fun hideCards() {
        val command = HideCardsCommand("hideCards", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.hideCards()
        }
        viewCommands.afterApply(command)
    }

    override fun showButtons() {
        val command = ShowButtonsCommand("showButtons", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showButtons()
        }
        viewCommands.afterApply(command)
    }

    override fun hideButtons() {
        val command = HideButtonsCommand("hideButtons", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.hideButtons()
        }
        viewCommands.afterApply(command)
    }


    /**
     * showContent and hideContent are separate commands with separate tags; nothing here
     * reconciles them, so their order in the queue decides which a late view applies last.
     */
    override fun showContent(isVisible: Boolean) {
        val command = ShowContentCommand(isVisible)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showContent(isVisible)
        }
        viewCommands.afterApply(command)
    }

    override fun saveButtonText(text: String) {
        val command = SaveButtonTextCommand(text)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.saveButtonText(text)
        }
        viewCommands.afterApply(command)
    }

    /**
     * An error raised with no view attached is kept, shown once the next view attaches, then
     * removed.
     */
    override fun showError(error: String) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showError(error)
        }
        viewCommands.afterApply(command)
    }

    override fun showReviewGoogle(isNew: Boolean) {
        val command = ShowReviewGoogleCommand(isNew)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showReviewGoogle(isNew)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Backs hideCards(hide); it shares the "hideCards" tag with HideCardsCommand but is a separate
     * class, so apply calls the overload with the flag.
     */
    inner class HideCardsFlagCommand(val hide: Boolean) :
        ViewCommand<VirtualSchemaView>("hideCards", OneExecutionStateStrategy::class.java) {
        override fun apply(view: VirtualSchemaView) {
            view.hideCards(hide)
        }
    }

    /**
     * Stateless command, like EnableCardsCommand and DisableCardsCommand: a fresh instance is made
     * per call, so repeated calls queue repeated entries.
     */
    inner class TurnCardsBackCommand :
        ViewCommand<VirtualSchemaView>("turnCardsBack", OneExecutionStateStrategy::class.java) {
        override fun apply(view: VirtualSchemaView) {
            view.turnCardsBack()
        }
    }

    inner class HideContentCommand(val hide: Boolean) :
        ViewCommand<VirtualSchemaView>("hideContent", OneExecutionStateStrategy::class.java) {
        override fun apply(view: VirtualSchemaView) {
            view.hideContent(hide)
        }
    }

    inner class EnableCardsCommand :
        ViewCommand<VirtualSchemaView>("enableCards", OneExecutionStateStrategy::class.java) {
        override fun apply(view: VirtualSchemaView) {
            view.enableCards()
        }
    }

    inner class DisableCardsCommand :
        ViewCommand<VirtualSchemaView>("disableCards", OneExecutionStateStrategy::class.java) {
        override fun apply(view: VirtualSchemaView) {
            view.disableCards()
        }
    }

    /**
     * Builds HideCardsFlagCommand, not HideCardsCommand, so the flag survives into the queue.
     */
    override fun hideCards(hide: Boolean) {
        val command = HideCardsFlagCommand(hide)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.hideCards(hide)
        }
        viewCommands.afterApply(command)
    }

    override fun turnCardsBack() {
        val command = TurnCardsBackCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.turnCardsBack()
        }
        viewCommands.afterApply(command)
    }

    override fun hideContent(hide: Boolean) {
        val command = HideContentCommand(hide)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.hideContent(hide)
        }
        viewCommands.afterApply(command)
    }

    /**
     * enableCards() and disableCards() called while detached both replay in call order, so the
     * later call is applied last.
     */
    override fun enableCards() {
        val command = EnableCardsCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.enableCards()
        }
        viewCommands.afterApply(command)
    }

    override fun disableCards() {
        val command = DisableCardsCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.disableCards()
        }
        viewCommands.afterApply(command)
    }
}
