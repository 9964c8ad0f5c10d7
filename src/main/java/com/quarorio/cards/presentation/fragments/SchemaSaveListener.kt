/*
 * Handles clicks for a spread identified by name. Mode 0 opens CardsScreen with that name and the
 * fragment's schema and deck ids. Any other mode deletes the named spread through schemaPresenter,
 * relabels saveButton and gives it a SchemaActionListener in mode 14, so the next click saves the
 * spread again.
 */
package com.quarorio.cards.presentation.fragments

import android.view.View
import com.quarorio.cards.R
import com.quarorio.cards.core.App
import com.quarorio.cards.core.CardsScreen
import app.device.ServiceHolder

class SchemaSaveListener(
    private val fragment: SchemaFragment,
    private val name: String,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            // Nothing happens unless both ids are set.
            0 -> if (fragment.deckId != null && fragment.schemaId != null) {
                (App.getInstance().lazyModules.serviceHolder as ServiceHolder)
                    .showScreen(CardsScreen(name, fragment.schemaId!!, fragment.deckId!!))
            }
            else -> {
                // deleteSpread is called directly on the click, not inside a launched coroutine as
                // saveSpread is.
                fragment.schemaPresenter.deleteSpread(name)
                // The new label is set before the listener is swapped, and the swap replaces this
                // listener on saveButton.
                fragment.saveButton.text = fragment.resources.getString(R.string.repeat)
                // After deleting, the button saves the spread again.
                fragment.saveButton.setOnClickListener(
                    SchemaActionListener(
                        fragment,
                        14
                    )
                )
            }
        }
    }

}
