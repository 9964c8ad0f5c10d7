/*
 * Declares, under SavedSpreadScope, one entry point that receives a SavedSpreadFragment for
 * injection.
 */
package com.quarorio.cards.di.components

import com.quarorio.cards.di.scopes.SavedSpreadScope
import com.quarorio.cards.presentation.fragments.SavedSpreadFragment

@SavedSpreadScope
interface SavedSpreadComponent {
    fun injectSavedSpreadFragment(fragment: SavedSpreadFragment)
}
