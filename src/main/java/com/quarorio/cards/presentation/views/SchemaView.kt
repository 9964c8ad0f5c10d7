/*
 * Lists the calls a presenter makes on the schema screen: layout stub, refresh, schema display,
 * result title and description, list data, error, and save-button state. The class-level skip
 * strategy covers every method, since none overrides it.
 */
package com.quarorio.cards.presentation.views

import java.util.HashMap
import moxy.MvpView
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = SkipStrategy::class)
interface SchemaView :
    MvpView {

    fun stubLayout(layout: String)
    fun refreshFragment()

    // Schemas
    fun showSchema(schema: HashMap<*, *>)

    // Result part
    fun showTitle(title: String)
    fun showDescription(title: String, subtitle: String, note: String)
    fun hideDescription()
    fun showError(message: String)
    fun addDataToResultRecyclerView(primaryItems: List<*>, secondaryItems: List<*>)

    // Save button
    fun saveButtonText(text: String)
    fun hideButtons()
    fun showButtons()

}
