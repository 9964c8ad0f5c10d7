package com.quarorio.cards.presentation.core

import com.quarorio.cards.presentation.views.VirtualSchemaView
import kotlinx.coroutines.CoroutineScope

/**
 * Fires a lambda that sets the title to "Empty".
 * @param view a reference to the [VirtualSchemaView] implementation.
 */
class EmptyTitleLambda(
    private val view: VirtualSchemaView
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This is a fixed literal, not read through Resources, so the bar shows the same text in
        // every locale.
        view.setBarTitle("Empty")
    }
}
