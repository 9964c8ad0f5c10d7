package com.quarorio.cards.presentation.core

import android.content.res.Resources
import com.quarorio.cards.R
import com.quarorio.cards.presentation.views.VirtualSchemaView
import kotlinx.coroutines.CoroutineScope

/**
 * Fires a lambda that passes a resource string to [VirtualSchemaView.showError] for the Empty spread.
 * @param view a reference to the [VirtualSchemaView] implementation.
 * @param resources Android resources api.
 */
class EmptyPrepareSpreadLambda(
    private val view: VirtualSchemaView, private val resources: Resources
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The resource string is passed to showError rather than setBarTitle, so this spread
        // reports an error instead of setting a title.
        resources.getString(R.string.generic_error).also {
            view.showError(it)
        }
    }
}
