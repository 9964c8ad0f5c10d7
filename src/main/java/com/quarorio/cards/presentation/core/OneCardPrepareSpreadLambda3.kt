package com.quarorio.cards.presentation.core

import android.content.res.Resources
import com.quarorio.cards.R
import com.quarorio.cards.presentation.views.VirtualSchemaView
import kotlinx.coroutines.CoroutineScope

/**
 * Fires a lambda that sets the question text from the second suggestion and the title for a One Card spread.
 * @param suggestions Suggested values array.
 * @param defaultValue Used if the array has no second element or it is blank.
 * @param title Title to use for question
 * @param suffix String suffix.
 * @param view a reference to the [VirtualSchemaView] implementation.
 * @param resources Android resources api.
 */
class OneCardPrepareSpreadLambda3(
    private val suggestions: Array<String>?,
    private val defaultValue: String,
    private val title: String,
    private val suffix: String,
    private val view: VirtualSchemaView, private val resources: Resources
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Index 1 is read. A null array, fewer than two elements or a blank second element all
        // fall back to defaultValue.
        val firstSuggestion = suggestions?.let { array ->
            if (array.size > 1) {
                array[1]
            } else {
                null
            }
        }?.let { suggestion ->
            if (suggestion.isNotBlank()) {
                suggestion
            } else {
                null
            }
        } ?: defaultValue
        // For example, title "Q", suggestion "Work" and suffix "Now" give "Q:\nWork?\nNow". The
        // question mark is always appended.
        val message = "$title:\n" + firstSuggestion + "?\n" + suffix
        view.setTitle(message)
        resources.getString(R.string.title_virtual_spread_kind_3).also {
            view.setBarTitle(it)
        }
    }

}
