/*
 * Records every AffirmationView call a presenter makes as a Moxy ViewCommand and forwards it to
 * each attached view. Each override builds a command holding the arguments, hands it to
 * viewCommands.beforeApply so it is queued, calls the same method on every view in views, then
 * calls afterApply. If no view is attached, the method returns before afterApply, which leaves the
 * command queued so Moxy can replay it through the command's apply when a view attaches. All
 * commands here use OneExecutionStateStrategy, so each is delivered once rather than kept as
 * lasting state.
 */
package com.quarorio.cards.presentation.views

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy

/**
 * Extends MvpViewState to get the views list and the command queue, and implements AffirmationView
 * so a presenter can call it as if it were the view.
 */
open class `AffirmationView$$State` : MvpViewState<AffirmationView>(), AffirmationView {
    override fun showProgressBar(value: Boolean) {
        val command = ShowProgressBarCommand(value)
        // Queuing comes first so the command is not lost when no view is attached yet. Under
        // OneExecutionStateStrategy every call adds its own entry, so two calls in a row queue two
        // commands.
        viewCommands.beforeApply(command)

        // The early return keeps the command queued. The loop and afterApply run only when at
        // least one view is present.
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showProgressBar(value)
        }

        // afterApply lets the strategy drop the command now that every attached view has run it,
        // so a later reattach does not repeat it.
        viewCommands.afterApply(command)
    }

    override fun setTitle(title: String?) {
        val command = TitleCommand( "title", OneExecutionStateStrategy::class.java)
        // TitleCommand takes its argument through a mutable field assigned after construction, and
        // apply reads that field. Setting it here, before queuing, is what makes a replayed
        // command carry the title.
        command.title = title
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setTitle(title)
        }

        viewCommands.afterApply(command)
    }

    override fun setBarTitle(title: String?) {
        // This follows the same pattern as setTitle but uses its own tag and command class, whose
        // apply calls setBarTitle instead.
        val command = BarTitleCommand( "barTitle", OneExecutionStateStrategy::class.java)
        command.title = title
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setBarTitle(title)
        }

        viewCommands.afterApply(command)
    }



    override fun showButtons() {
        // showButtons and hideButtons are separate commands. Replay follows queue order, so if a
        // show and then a hide are called before a view attaches, the late view receives them in
        // that same order.
        val command: ShowButtonsCommand = ShowButtonsCommand( "showButtons", OneExecutionStateStrategy::class.java )
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showButtons()
        }

        viewCommands.afterApply(command)
    }

    override fun hideButtons() {
        val command = HideButtonsCommand("hideButtons", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.hideButtons()
        }

        viewCommands.afterApply(command)
    }

    override fun showCardsRecyclerView() {
        // Recycler visibility works the same way as the buttons: paired show and hide commands are
        // replayed in call order.
        val command = ShowCardsRecyclerViewCommand( "showCardsRecyclerView", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showCardsRecyclerView()
        }

        viewCommands.afterApply(command)
    }

    override fun hideCardsRecyclerView() {
        val command = HideCardsRecyclerViewCommand("hideCardsRecyclerView", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.hideCardsRecyclerView()
        }

        viewCommands.afterApply(command)
    }

    override fun showSchema(schema: String?, params: HashMap<*, *>?) {
        val command = ShowSchemaCommand("showSchema", OneExecutionStateStrategy::class.java)
        // schema and params may be null. They are stored on the command and forwarded unchanged.
        command.schema = schema
        command.params = params
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showSchema(schema,params)
        }

        viewCommands.afterApply(command)
    }

    override fun addDataToCardsRecyclerView(cardsCount: Int, scheme: String, params: List<*>) {
        // cardsCount is stored in the command's startIndex field and params in its tarologyCards
        // field. Both go back to the view in the same argument positions.
        val command = AddDataToCardsRecyclerViewCommand(cardsCount,scheme,params)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.addDataToCardsRecyclerView(cardsCount,scheme, params)
        }

        viewCommands.afterApply(command)
    }

    override fun showError(value: String) {
        // showError carries its message in the constructor, so the queued command is complete as
        // soon as it is created.
        val command = ShowErrorCommand(value, )
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showError(value)
        }

        viewCommands.afterApply(command)
    }

    override fun flipCard(cardsData: HashMap<*, *>) {
        // The HashMap is held by reference in the command, so any change made to it before a
        // replay is what the view receives.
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

    override fun showAffirmation(affirmation: String, subtitle: String, footer: String) {
        val command = ShowAffirmationCommand(affirmation, subtitle, footer)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showAffirmation(affirmation, subtitle, footer)
        }

        viewCommands.afterApply(command)
    }

    override fun hideCards() {
        // hideCards passes its tag and strategy in from the call site, matching the constructor
        // shape of the other no-argument commands.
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

    override fun animateCard(x: Float, y: Float, card: String, params: HashMap<*, *>, scheme: String) {
        // Position, card name, params and scheme are captured together, so a replay animates with
        // the same values.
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

    override fun showDescription(name:String, description: String) {
        val command = ShowDescriptionCommand(name,description)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showDescription(name,description)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Each command class holds one call's arguments. Its apply re-invokes the matching
     * AffirmationView method with the stored values when Moxy replays the queue to a newly
     * attached view.
     */
    class ShowProgressBarCommand constructor(val value: Boolean) : ViewCommand<AffirmationView>( "showProgressBar", OneExecutionStateStrategy::class.java ) {
        override fun apply(view: AffirmationView) {
            view.showProgressBar(value)
        }
    }
    class ShowErrorCommand constructor(val value: String) : ViewCommand<AffirmationView>( "showError", OneExecutionStateStrategy::class.java ) {
        override fun apply(view: AffirmationView) {
            view.showError(value)
        }
    }
    class ShowAffirmationCommand constructor(val affirmation: String, val subtitle:String, val footer:String) : ViewCommand<AffirmationView>( "showAffirmation", OneExecutionStateStrategy::class.java ) {
        override fun apply(view: AffirmationView) {
            view.showAffirmation(affirmation, subtitle, footer)
        }
    }
    /**
     * Tag and strategy come from the call site, here "title" and OneExecutionStateStrategy. title
     * stays null until it is assigned.
     */
    class TitleCommand constructor(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<AffirmationView>( tag, strategy ) {
        var title: String? = null

        override fun apply(view: AffirmationView) {
            view.setTitle(title)
        }
    }
    class BarTitleCommand constructor(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<AffirmationView>( tag, strategy ) {
        var title: String? = null

        override fun apply(view: AffirmationView) {
            view.setBarTitle(title)
        }
    }

    class HideCardsCommand constructor(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<AffirmationView>( tag, strategy ) {
        override fun apply(view: AffirmationView) {
            view.hideCards()
        }
    }
    class HideButtonsCommand constructor(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<AffirmationView>( tag, strategy ) {
        override fun apply(view: AffirmationView) {
            view.hideButtons()
        }
    }
    class ShowButtonsCommand constructor(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<AffirmationView>( tag, strategy ) {
        override fun apply(view: AffirmationView) {
            view.showButtons()
        }
    }

    class ShowCardsRecyclerViewCommand constructor(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<AffirmationView>( tag, strategy ) {
        override fun apply(view: AffirmationView) {
            view.showCardsRecyclerView()
        }
    }
    class HideCardsRecyclerViewCommand constructor(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<AffirmationView>( tag, strategy ) {
        override fun apply(view: AffirmationView) {
            view.hideCardsRecyclerView()
        }
    }
    /**
     * Both fields default to null and are assigned by showSchema before queuing. apply forwards
     * them as they are, nulls included.
     */
    class ShowSchemaCommand constructor(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<AffirmationView>( tag, strategy ) {
        var schema: String? = null
        var params: HashMap<*, *>? = null

        override fun apply(view: AffirmationView) {
            view.showSchema(schema,params)
        }
    }
    /**
     * The tag and strategy are fixed inside the class, unlike the commands above that take them as
     * constructor arguments.
     */
    class AddDataToCardsRecyclerViewCommand constructor(val startIndex: Int, val scheme: String, val tarologyCards: List<*>) : ViewCommand<AffirmationView>( "addDataToCardsRecyclerView", OneExecutionStateStrategy::class.java ) {
        override fun apply(view: AffirmationView) {
            view.addDataToCardsRecyclerView(
                startIndex,
                scheme,
                tarologyCards
            )
        }
    }

    class FlipCardCommand constructor(val cardData: HashMap<*, *>) : ViewCommand<AffirmationView>("flipCard", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AffirmationView) {
            view.flipCard(cardData)
        }
    }

    class AnimateCardCommand constructor(val x:Float, val y:Float, val card:String, val params: HashMap<*, *>, val scheme:String) : ViewCommand<AffirmationView>("animateCard", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AffirmationView) {
            view.animateCard(x,y,card, params, scheme)
        }
    }

    /**
     * name and description are both non-null and are forwarded in that order.
     */
    class ShowDescriptionCommand constructor(val name: String
                                            , val description: String) : ViewCommand<AffirmationView>("showDescription", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AffirmationView) {
            view.showDescription(name,description)
        }
    }

}
