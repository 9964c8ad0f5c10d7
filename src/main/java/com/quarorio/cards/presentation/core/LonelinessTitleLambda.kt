package com.quarorio.cards.presentation.core

import android.content.res.Resources
import com.quarorio.cards.R
import com.quarorio.cards.presentation.views.VirtualSchemaView
import kotlinx.coroutines.CoroutineScope

/**
 * Fires a lambda that sets the title of the Loneliness spread.
 * @param view a reference to the [VirtualSchemaView] implementation.
 * @param resources Android resources api.
 */
class LonelinessTitleLambda(
    private val view: VirtualSchemaView, private val resources: Resources
) : suspend (CoroutineScope) -> Unit {
    /**
     * The string is looked up on every invocation rather than cached, so it follows this Resources
     * instance at call time.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        resources.getString(R.string.title_loneliness).also {
            view.setBarTitle(it)
        }
    }
}
