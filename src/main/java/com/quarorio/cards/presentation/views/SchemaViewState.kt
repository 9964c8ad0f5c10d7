/*
 * Relays each schema-screen call from a presenter to all attached views. It builds a command,
 * passes it through the command queue's before and after hooks, and invokes the same method on
 * every view. Every command here carries the skip strategy, so nothing is kept. A call made while
 * no view is attached is lost and is not replayed when a view attaches later. A view attached
 * later therefore sees only calls made after it attached.
 */
package com.quarorio.cards.presentation.views

import java.util.HashMap
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategy

class `SchemaView$$State` : MvpViewState<SchemaView>(), SchemaView {

    override fun refreshFragment() {
        // Some commands take tag and strategy as arguments while others fix them in their own
        // constructor. Here both end with the method name and SkipStrategy, so queue handling is
        // the same for all.
        val command: ViewCommand<SchemaView> = RefreshFragmentCommand("refreshFragment", SkipStrategy::class.java)

        // Called before the view check to keep the same hook order as the other methods; with the
        // skip strategy this records nothing.
        viewCommands.beforeApply(command)

        // With no view attached the call ends here, and since nothing was queued the command is
        // gone.
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.refreshFragment()
        }

        // Reached only after delivery to every attached view; the skip strategy's hook leaves the
        // queue unchanged as well.
        viewCommands.afterApply(command)
    }

    override fun stubLayout(layout: String) {
        val command: ViewCommand<SchemaView> = StubLayoutCommand(layout)

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.stubLayout(layout)
        }

        viewCommands.afterApply(command)
    }

    override fun hideDescription() {
        val command: ViewCommand<SchemaView> = HideDescriptionCommand("hideDescription", SkipStrategy::class.java)

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.hideDescription()
        }

        viewCommands.afterApply(command)
    }

    override fun showTitle(title: String) {
        val command: ViewCommand<SchemaView> = ShowTitleCommand(title)

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showTitle(title)
        }

        viewCommands.afterApply(command)
    }

    /**
     * All three strings are stored in the command, so apply passes them to the view in the same
     * title, subtitle, note order.
     */
    override fun showDescription(title: String, subtitle: String, note: String) {
        val command: ViewCommand<SchemaView> = ShowDescriptionCommand(title, subtitle, note)

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showDescription(title, subtitle, note)
        }

        viewCommands.afterApply(command)
    }

    override fun showError(message: String) {

        val command: ViewCommand<SchemaView> = ShowErrorCommand(message)

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showError(message)
        }

        viewCommands.afterApply(command)
    }

    override fun hideButtons() {
        val command: ViewCommand<SchemaView> = HideButtonsCommand("hideButtons", SkipStrategy::class.java)

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.hideButtons()
        }

        viewCommands.afterApply(command)
    }

    override fun showButtons() {
        val command: ViewCommand<SchemaView> = ShowButtonsCommand("showButtons", SkipStrategy::class.java)

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showButtons()
        }

        viewCommands.afterApply(command)
    }

    override fun saveButtonText(text: String) {
        val command: ViewCommand<SchemaView> = SaveButtonTextCommand(text)

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.saveButtonText(text)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Both lists travel together in one command, primary first, so a view never receives one list
     * without the other.
     */
    override fun addDataToResultRecyclerView(primaryItems: List<*>, secondaryItems: List<*>) {
        val command: ViewCommand<SchemaView> = AddDataToResultRecyclerViewCommand(
            primaryItems, secondaryItems
        )

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.addDataToResultRecyclerView(primaryItems, secondaryItems)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The map is typed with star projections, so the receiving view has to cast keys and values
     * itself.
     */
    override fun showSchema(schema: HashMap<*, *>) {
        val command: ViewCommand<SchemaView> = ShowSchemaCommand(
            schema
        )

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showSchema(schema)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Tag and strategy are fixed in this constructor instead of being passed in by the caller.
     */
    inner class StubLayoutCommand(val layout: String) : ViewCommand<SchemaView>("stubLayout", SkipStrategy::class.java) {

        override fun apply(view: SchemaView) {
            view.stubLayout(layout)
        }
    }

    /**
     * Takes tag and strategy from the caller; refreshFragment passes its own name and
     * SkipStrategy.
     */
    inner class RefreshFragmentCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<SchemaView>(tag, strategy) {

        override fun apply(view: SchemaView) {
            view.refreshFragment()
        }
    }

    inner class ShowTitleCommand(val title: String) : ViewCommand<SchemaView>("showTitle", SkipStrategy::class.java) {

        override fun apply(view: SchemaView) {
            view.showTitle(title)
        }
    }

    /**
     * Holds the three description strings until apply hands them to a view.
     */
    inner class ShowDescriptionCommand(val title: String, val subtitle: String, val note: String) :
        ViewCommand<SchemaView>("showDescription", SkipStrategy::class.java) {

        override fun apply(view: SchemaView) {
            view.showDescription(title, subtitle, note)
        }
    }

    /**
     * Carries no data, so apply only repeats hideDescription on the given view.
     */
    inner class HideDescriptionCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<SchemaView>(tag, strategy) {

        override fun apply(view: SchemaView) {
            view.hideDescription()
        }
    }

    /**
     * Keeps the message so apply can show the same text on the given view.
     */
    inner class ShowErrorCommand(val message: String) :
            ViewCommand<SchemaView>("showError", SkipStrategy::class.java) {

        override fun apply(view: SchemaView) {
            view.showError(message)
        }
    }

    /**
     * hideButtons and showButtons are separate commands with separate tags; under the skip
     * strategy neither is queued, so neither replaces the other.
     */
    inner class HideButtonsCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<SchemaView>(tag, strategy) {

        override fun apply(view: SchemaView) {
            view.hideButtons()
        }
    }

    inner class ShowButtonsCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<SchemaView>(tag, strategy) {

        override fun apply(view: SchemaView) {
            view.showButtons()
        }
    }

    /**
     * Stores the label text, which apply passes unchanged to saveButtonText.
     */
    inner class SaveButtonTextCommand(val text: String) : ViewCommand<SchemaView>("saveButtonText", SkipStrategy::class.java) {

        override fun apply(view: SchemaView) {
            view.saveButtonText(text)
        }
    }

    /**
     * Keeps both list references so apply delivers them together in one call.
     */
    inner class AddDataToResultRecyclerViewCommand(val primaryItems: List<*>, val secondaryItems: List<*>) :
        ViewCommand<SchemaView>("addDataToResultRecyclerView", SkipStrategy::class.java) {

        override fun apply(view: SchemaView) {
            view.addDataToResultRecyclerView(primaryItems, secondaryItems)
        }
    }

    /**
     * Keeps the schema map reference so apply can deliver the same map to a view.
     */
    inner class ShowSchemaCommand(val schema: HashMap<*, *>) :
            ViewCommand<SchemaView>("showSchema", SkipStrategy::class.java) {

        override fun apply(view: SchemaView) {
            view.showSchema(schema)
        }
    }
}
