/*
 * Queues each AiView call a presenter makes as a Moxy ViewCommand and forwards it to every
 * attached view. Each override follows the same beforeApply, loop and afterApply sequence, with an
 * early return that keeps the command queued while no view is attached. Every command uses
 * OneExecutionStateStrategy, so a view that attaches later receives each pending call once, in
 * call order, through the command's apply.
 */
package com.quarorio.cards.presentation.views

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy

/**
 * Parameter names here differ from AiView's, but Kotlin matches overrides by position. For
 * example, showResult's question, answer and explanation arrive as the interface's cardsTitle,
 * question and result.
 */
open class `AiView$$State` : MvpViewState<AiView>(), AiView {
    override fun showProgressBar(value: Boolean) {
        // This progress command is tagged "progressBar" rather than with the method name.
        val command = ProgressBarCommand(value)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        // The loop calls the view directly; the command object is used only for queuing and
        // replay.
        for (view in views) {
            view.showProgressBar(value)
        }

        viewCommands.afterApply(command)
    }

    override fun showContent() {
        // showContent passes its tag and strategy in from here, like the other no-argument
        // commands.
        val command: ShowContentCommand = ShowContentCommand( "showContent", OneExecutionStateStrategy::class.java )
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showContent()
        }

        viewCommands.afterApply(command)
    }

    override fun animateCard(x: Float, y: Float, card: String, params: HashMap<*, *>, scheme: String) {
        val command = AnimateCardCommand(x,y,card, params, scheme)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.animateCard(x,y,card, params, scheme)
        }

        viewCommands.afterApply(command)
    }

    override fun spread(tarologyCards: List<com.quarorio.cards.domain.entities.CardEntity>, scheme: String, startIndex: Int, animation: String) {
        // spread's four arguments map by position to AiView's cards, question, numOfCards and
        // cover. The card list is held by reference until replay.
        val command = SpreadCommand(tarologyCards, scheme, startIndex, animation)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.spread(tarologyCards, scheme, startIndex, animation)
        }

        viewCommands.afterApply(command)
    }

    override fun showError(err: Int) {
        // The error here is an Int, unlike AffirmationView's String message, and it is forwarded
        // unchanged.
        val command = ShowErrorCommand(err)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showError(err)
        }

        viewCommands.afterApply(command)
    }

    override fun showAttempt(s: String?) {
        // s may be null and is passed through as it is.
        val command = ShowAttemptCommand(s)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showAttempt(s)
        }

        viewCommands.afterApply(command)
    }

    override fun showResult(question:String, answer: String, explanation: String) {
        val command = ShowResultCommand(question, answer, explanation)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showResult(question, answer, explanation)
        }

        viewCommands.afterApply(command)
    }

    override fun hideCards() {
        // hideCards, flipCard and animateCard mirror the same commands in AffirmationView$$State
        // but are typed to AiView.
        val command = HideCardsCommand("hideCards", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.hideCards()
        }

        viewCommands.afterApply(command)
    }

    override fun flipCard(cardsData: HashMap<*, *>) {
        val command = FlipCardCommand(cardsData)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.flipCard(cardsData)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Each command class stores one call's arguments and re-invokes the matching AiView method
     * when Moxy replays the queue.
     */
    class ProgressBarCommand constructor(val value: Boolean) : ViewCommand<AiView>( "progressBar", OneExecutionStateStrategy::class.java ) {
        override fun apply(view: AiView) {
            view.showProgressBar(value)
        }
    }
    class ShowContentCommand constructor(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<AiView>(tag, strategy) {
        override fun apply(view: AiView) {
            view.showContent()
        }
    }
    /**
     * The fields keep the state class's names, and apply passes them in the order AiView.spread
     * declares.
     */
    class SpreadCommand constructor(val tarologyCards: List<com.quarorio.cards.domain.entities.CardEntity>, val scheme: String, val startIndex: Int, val animation: String) : ViewCommand<AiView>("spread", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AiView) {
            view.spread(tarologyCards, scheme, startIndex, animation)
        }
    }
    class AnimateCardCommand constructor(val x:Float, val y:Float, val card:String, val params: HashMap<*, *>, val scheme:String) : ViewCommand<AiView>("animateCard", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AiView) {
            view.animateCard(x,y,card, params, scheme)
        }
    }
    class FlipCardCommand constructor(val cardData: HashMap<*, *>) : ViewCommand<AiView>("flipCard", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AiView) {
            view.flipCard(cardData)
        }
    }

    class HideCardsCommand constructor(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<AiView>( tag, strategy ) {
        override fun apply(view: AiView) {
            view.hideCards()
        }
    }
    /**
     * By position, these arguments reach AiView.showResult as cardsTitle, question and result.
     */
    class ShowResultCommand constructor(val question: String, val answer: String, val explanation: String) : ViewCommand<AiView>( "showResult", OneExecutionStateStrategy::class.java ) {
        override fun apply(view: AiView) {
            view.showResult(question, answer, explanation)
        }
    }
    class ShowErrorCommand constructor(val err: Int) : ViewCommand<AiView>( "showError", OneExecutionStateStrategy::class.java ) {
        override fun apply(view: AiView) {
            view.showError(err)
        }
    }
    /**
     * A nullable string forwarded unchanged to showAttempt.
     */
    class ShowAttemptCommand constructor(val s: String?) : ViewCommand<AiView>( "showAttempt", OneExecutionStateStrategy::class.java ) {
        override fun apply(view: AiView) {
            view.showAttempt(s)
        }
    }

}
